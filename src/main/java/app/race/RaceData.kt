package app.race

/** A race's distances and categories, with the list items shown for it. */
data class RaceData(
    val distances: List<Double>,
    val categories: List<String>,
    val items: List<Any?>,
)
