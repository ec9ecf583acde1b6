package app.timeline

/** An item whose [action] runs when it is tapped. */
fun interface TimelineItem {
    fun action()
}
