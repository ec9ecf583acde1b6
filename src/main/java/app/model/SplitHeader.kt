package app.model

/** The column header row (name, pace, time) before a sport's splits in SplitListAdapter. */
object SplitHeader
