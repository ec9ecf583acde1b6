package app.types

/** The kind of value a stored setting holds. */
enum class ValueType { STRING }
