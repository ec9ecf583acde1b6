package app.client

import kotlinx.coroutines.DisposableHandle

internal class ReleaseHandler(
    private val handle: DisposableHandle,
    private val variant: Int,
) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, and both variants call dispose() on the handle.
     */
    override fun invoke(cause: Throwable?) {
        when (this.variant) {
            0 -> handle.dispose()
            else -> handle.dispose()
        }
    }
}
