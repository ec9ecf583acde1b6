package app.model

/** A race category and the distances run in it. */
class Category(val distances: List<Double> = emptyList())
