package app.finish

/** An item whose [action] runs when it is tapped. */
fun interface FinishItem {
    fun action()
}
