package model

/** A diffed list row known by its id (ItemEqualityChecker type 19 matches rows on id alone). */
data class CountRow(val id: Long)
