package app.race.replay

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import model.ReplayLine
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/**
 * Chart callback of the replay line graph. Kind 0 opens the line series of a
 * transaction with a kind 1 callback; kind 1 adds one series per line, made of
 * a leading zero and the speed or pace of each split.
 */
class ReplayLineSeries(
    val splits: List<ReplayLine>,
    val options: RaceReplayLineGraphOptions,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 hands over a new kind 1 instance, which builds the series in the nested
                // callback.
                (value as CartesianChartModelProducer.Transaction).lineSeries { ReplayLineSeries(splits, options, 1)(this) }
            }
            else -> lineSeries(value as LineCartesianLayerModel.BuilderScope)
        }
        return kotlin.Unit
    }

    private fun lineSeries(builder: LineCartesianLayerModel.BuilderScope) {
        for (line in splits) {
            // The leading zero puts each series' first point at x = 0, so split n sits at x = n. A
            // missing speed or pace is drawn as 0.0.
            val collection: Collection<Double> = listOf(0.0)
            val list: List<Double> = when (options) {
                RaceReplayLineGraphOptions.Speed -> collection + (line.splits as Iterable<SplitX>).map { it.speed ?: 0.0 }
                RaceReplayLineGraphOptions.Pace -> collection + (line.splits as Iterable<SplitX>).map { it.pace ?: 0.0 }
            }
            // The x values are the list indices 0, 1, 2 and so on, one for each y value.
            builder.series(list.indices.toList(), list)
        }
    }
}
