package app.chart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/**
 * Chart update of the forecast charts (ChartDataCollector; [kind] 1): one line series of [xs]
 * and [ys], and [model] stored under [extraKey] for the marker labels.
 */
@Suppress("UNCHECKED_CAST")
class ChartTransaction(
    val xs: List<Number>,
    val ys: List<Number>,
    val extraKey: ExtraStore.Key<*>,
    val model: Any,
    val kind: Int,
) : (CartesianChartModelProducer.Transaction) -> Unit {

    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        transaction.lineSeries { series(xs, ys) }
        transaction.extras { it[extraKey as ExtraStore.Key<Any>] = model }
    }
}
