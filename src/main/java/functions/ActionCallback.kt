package functions

/** A callback that runs one action and gives its result (NotificationsPageLoader's form). */
interface ActionCallback {
    fun call(): Any?
}
