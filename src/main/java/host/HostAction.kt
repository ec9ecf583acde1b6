package host

/** An action of a host screen, run by ActionDispatcher 11 and 12. */
fun interface HostAction {
    fun perform()
}
