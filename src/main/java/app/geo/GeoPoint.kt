package app.geo

/** A geographic position in degrees. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)
