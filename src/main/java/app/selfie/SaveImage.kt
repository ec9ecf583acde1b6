package app.selfie

import android.graphics.Bitmap
import android.net.Uri
import app.participant.FileUtils
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves [bitmap] as a temporary PNG share file (SelfieViewModel.ensureImageUri, on
 * Dispatchers.IO), keeps its Uri as the view model's photoUri and hands it to [block] on the main
 * thread.
 */
class SaveImage(
    val viewModel: SelfieViewModel,
    val bitmap: Bitmap,
    val block: (Uri) -> Any?,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = FileUtils.createTempFile()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileUtils.getUri(file)
        withContext(Dispatchers.Main) {
            viewModel.photoUri = uri
            block(uri)
        }
    }
}
