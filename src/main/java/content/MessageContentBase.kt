package content

/** One row of a chat list. */
abstract class MessageContentBase {
    abstract fun type(): MessageContentType
}
