/*
 * Reads the whole content behind a URI into memory on the IO dispatcher. A failure to open or read
 * is logged and gives null, as does a resolver that returns no stream; a failure only while
 * closing is logged but the bytes are still returned.
 */
package app.media

import android.net.Uri
import core.context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Log

internal class UriBytesLoader(private val uri: Uri) {

    suspend fun load(): ByteArray? = withContext(Dispatchers.IO) {
        var bytes: ByteArray? = null
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val readBytes = try {
                inputStream?.readBytes()
            } catch (ex: Exception) {
                // A failed read closes the stream too; the read's exception is logged below.
                runCatching { inputStream?.close() }
                throw ex
            }
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ex: Exception) {
                    Log.e(ex)
                }
            }
            bytes = readBytes
        } catch (ex: Exception) {
            Log.e(ex)
        }
        bytes
    }

}
