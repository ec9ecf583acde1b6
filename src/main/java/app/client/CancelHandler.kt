package app.client

import Bd.f0_2
import java.util.concurrent.CancellationException

internal class CancelHandler(
    private val job: f0_2,
    private val variant: Int,
) : Function1<Throwable?, Unit> {
    /**
     * Variant 0 cancels only when a cause exists and passes on only its message.
     */
    override fun invoke(cause: Throwable?) {
        when (this.variant) {
            0 -> {
                if (cause != null) {
                    job.v(CancellationException(cause.message?.toString()))
                }
            }
            else -> job.k0()
        }
    }
}
