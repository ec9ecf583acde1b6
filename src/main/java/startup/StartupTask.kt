package startup

/** The task ActionDispatcher 8 starts; nothing in the tree says what it does, so start() does nothing. */
object StartupTask {
    fun start() = Unit
}
