package app.overview

/** A row of an overview list, matched by its [id] (EqualityComparator kind 4); no list builds one yet. */
open class OverviewItem(@JvmField val id: Long)
