package app.dispatch

/** Told when what a session shows (a conversation) is dismissed. */
fun interface DismissCallback {
    fun invoke()
}
