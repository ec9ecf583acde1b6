package app.format

/** Formats an amount of points with the name of the points, e.g. 150 and "coins" give "150 coins". */
object PointsFormatter {
    fun format(points: Int, pointName: String?): String =
        if (pointName.isNullOrBlank()) points.toString() else "$points $pointName"
}
