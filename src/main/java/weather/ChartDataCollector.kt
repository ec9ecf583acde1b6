package weather

import app.chart.ChartTransaction

class ChartDataCollector(
    private val chartModel: ChatFragment,
    private val chartProducer: ca.n_2,
    private val extraKey: ia.f_2
) {

    /**
     * Splits the points into parallel x and y lists of equal length and order, then sends them to
     * the producer as one transaction.
     */
    suspend fun collect() {
        with(chartModel) {
            val data = ChartTransaction(
                points.map { it.x },
                points.map { it.y },
                extraKey, this, 1
            )
            chartProducer.c(data)
        }
    }
}
