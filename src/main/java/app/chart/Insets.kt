package app.chart

/** Space around a chart, in dp, on its start, top, end and bottom sides. */
class Insets(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
)
