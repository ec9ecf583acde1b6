package app.results

/** An item whose [action] runs when it is tapped. */
fun interface ResultItem {
    fun action()
}
