package filter

/** One choice of a text picker option: the text shown and the value stored. */
data class FilterChoice(
    val label: String?,
    val value: String,
)
