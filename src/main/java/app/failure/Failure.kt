package app.failure

/**
 * A request of the chat's services that did not succeed, as view models publish it to their
 * screens; [cause] is the error behind it, when there is one.
 */
open class Failure(val cause: Throwable? = null) {
    override fun toString(): String = "Failure(${cause ?: ""})"
}
