package app.feed

/** An item whose [action] runs when it is tapped. */
fun interface FeedItem {
    fun action()
}
