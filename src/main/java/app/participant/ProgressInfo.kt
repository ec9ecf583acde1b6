package app.participant

/** The header row of a sport in the split list of a shared result: its icon and total time. */
data class ProgressInfo(val icon: Int, val text: String?)
