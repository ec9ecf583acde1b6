package app.participant

import android.net.Uri
import androidx.core.content.FileProvider
import app.event.ActiveEvent
import java.io.File

/** Temporary share files in the app cache, handed to other apps through the FileProvider. */
object FileUtils {
    fun createTempFile(): File = File.createTempFile("share_", ".png", ActiveEvent.context.cacheDir)

    fun getUri(file: File): Uri {
        val context = ActiveEvent.context
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
