package app.queue

/** A facade's success callback that hands the server's answer on to [target]; [kind] names it (28). */
class ServiceCallback(private val kind: Int, private val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        target(p1)
    }
}
