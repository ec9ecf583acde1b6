package app.client

import Bd.M_2

internal class ReleaseHandler(
    private val handle: M_2,
    private val variant: Int,
) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, and both variants call a() on the handle.
     */
    override fun invoke(cause: Throwable?) {
        when (this.variant) {
            0 -> handle.a()
            else -> handle.a()
        }
    }
}
