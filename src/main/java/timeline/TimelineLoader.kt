package timeline

/** Loads a timeline again (ActionDispatcher 17 and 18). */
fun interface TimelineLoader {
    fun reload()
}
