package app.ui

/** Failure callbacks of requests whose answer the screens do not wait for. */
object ConversationLayout {
    /** Drops the failure: the request is made again the next time its data is needed. */
    @JvmField
    val DEFAULT: (Any?) -> Unit = {}
}
