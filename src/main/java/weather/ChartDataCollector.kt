/*
 * Splits the model's points into parallel x and y lists, wraps them with the extra key and the
 * model into a ChartTransaction, and runs that on the producer. Because collect suspends, it must
 * be called from a coroutine.
 */
package weather

import app.chart.ChartTransaction
import app.chart.ChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.data.ExtraStore

class ChartDataCollector(
    private val chartModel: ChartModel,
    private val chartProducer: CartesianChartModelProducer,
    private val extraKey: ExtraStore.Key<*>
) {

    suspend fun collect() {
        with(chartModel) {
            val data = ChartTransaction(
                points.map { it.x },
                points.map { it.y },
                extraKey, this, 1
            )
            chartProducer.runTransaction(data)
        }
    }
}
