package app.participant

import android.graphics.Bitmap
import android.net.Uri
import java.io.FileOutputStream
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the bitmap as a temporary PNG file and hands its uri to [onComplete] on the main thread */
internal suspend fun ParticipantViewModel.saveBitmap(
    bitmap: Bitmap,
    onComplete: (Uri) -> Any?
) {
    // awaitReady is called before any bitmap work starts.
    awaitReady()

    try {
        val output = prepareBitmap(bitmap)

        val tempFile = FileUtils.createTempFile()
        FileOutputStream(tempFile).use {
            // PNG is lossless, so the quality value of 100 has no effect.
            output.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.close()
        }

        // Clean up
        if (output != bitmap) output.recycle()

        val uri = FileUtils.getUri(tempFile)

        // Only onComplete is switched to the main thread.
        withContext(Dispatchers.Main) {
            onComplete(uri)
        }
    } catch (e: Exception) {
        Logger.report(e)
    }

    // finish runs on success and after a logged failure, since exceptions are caught above.
    finish()
}
