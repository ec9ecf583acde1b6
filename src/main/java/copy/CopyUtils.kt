package copy

import buffers.BufferPool
import app.coroutines.GlobalCoroutineScope
import helpers.DatePickerHelper
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CancellationException
import pool.Pools
import kotlin.coroutines.CoroutineContext

/**
 * Utilities for copying Ktor channels.
 */
object CopyUtils {

    @JvmField
    val bufferPoolA = BufferPool(3)

    @JvmField
    val bufferPoolB = BufferPool(3)

    @JvmField
    val bufferPoolC = BufferPool(3)

    @JvmField
    val bufferPoolD = BufferPool(3)

    @JvmField
    val bufferPoolE = BufferPool(3)

    /**
     * Copies the source channel into a new channel on a writer coroutine.
     * Progress is reported after each chunk; when nothing was copied and the source
     * closed normally, it is reported once at the end. The new channel is closed with
     * the close cause of the source.
     *
     * @param source The channel to read from.
     * @param context The coroutine context of the writer coroutine.
     * @param contentLength The total expected length, if known.
     * @param onProgress Callback for progress updates.
     * @return ByteReadChannel The channel to read from the copied data.
     */
    @JvmStatic
    fun copyToChannel(
        source: ByteReadChannel,
        context: CoroutineContext,
        contentLength: Long?,
        onProgress: suspend (current: Long, total: Long) -> Unit,
    ): ByteReadChannel {
        val transformedChannel = DatePickerHelper.writer(
            GlobalCoroutineScope,
            context,
            true,
        ) {
            var bytesCopied = 0L
            val pool = Pools.byteArrayPool
            // One buffer is borrowed for the whole copy and is returned in finally, also on
            // failure or cancellation.
            val buffer = pool.borrow()
            try {
                // An unknown length is passed to the callback as -1.
                val total = contentLength ?: -1L
                while (!source.isClosedForRead) {
                    // A read may return fewer bytes than the buffer holds; only the bytes read are
                    // written and counted.
                    val read = source.readAvailable(buffer, 0, buffer.size)
                    if (read < 0) break
                    channel.writeFully(
                        buffer,
                        0,
                        read,
                    )
                    bytesCopied += read
                    onProgress(bytesCopied, total)
                }

                val error = source.closedCause
                channel.close(error)
                // The last report runs only for a source that closed without error after yielding
                // no bytes, so the callback still gets a report.
                if (error != null || bytesCopied != 0L) return@writer

                onProgress(bytesCopied, contentLength ?: -1L)
            } finally {
                pool.recycle(buffer)
            }
        }

        return transformedChannel.channel
    }

    /**
     * Helper to unwrap nested cancellations.
     */
    @JvmStatic
    fun unwrapCancellation(throwable: Throwable): Throwable {
        var current = throwable
        while (current is CancellationException) {
            // A cancellation that is its own cause would loop forever, so the original throwable
            // is returned.
            if (current == current.cause) return throwable
            // For a cancellation wrapping a cancellation wrapping an IOException, the IOException
            // is returned; a chain ending in a cancellation returns the outermost one.
            current = current.cause ?: return throwable
        }
        return current
    }
}
