/*
 * Callback that, by variant, cancels the job with the failure's message or completes the job
 * whatever the cause.
 */
package app.client

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob

internal class CancelHandler(
    private val job: CompletableJob,
    private val variant: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (this.variant) {
            0 -> {
                // A null cause leaves the job untouched under variant 0.
                if (cause != null) {
                    job.cancel(CancellationException(cause.message?.toString()))
                }
            }
            else -> job.complete()
        }
    }
}
