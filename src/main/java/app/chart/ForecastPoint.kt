package app.chart

/** One point of a forecast chart: hour or day [x], value [y] and the weather icon shown there. */
data class ForecastPoint(
    val x: Double,
    val y: Double,
    val iconRes: Int? = null,
)

/** The points of one forecast chart, in x order. */
class ChartModel(val points: List<ForecastPoint>)
