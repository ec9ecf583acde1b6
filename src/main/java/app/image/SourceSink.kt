/*
 * Groups a buffered input, a buffered output and their StreamExchange, so that closing the group
 * completes the exchange.
 */
package app.image

import java.io.Closeable

import exchange.StreamExchange
import stream.BufferedInput
import stream.BufferedOutput

class SourceSink(
     val source: BufferedInput,
     val sink: BufferedOutput,
     val connection: StreamExchange
) : Closeable {

    override fun close() {
        connection.complete(-1L, true, true, null)
    }
}
