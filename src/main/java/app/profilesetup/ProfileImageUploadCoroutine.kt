/*
 * Uploads the image at uri as the profile picture. It turns on the view model's loading state,
 * loads the bytes, decodes them and re-encodes them as JPEG. It then sends them through
 * ProfileUploadCoroutine using the view model's repository and turns loading off again.
 */
package app.profilesetup

import android.graphics.BitmapFactory
import android.net.Uri

import app.media.UriBytesLoader
import app.media.toJpegBytes
import app.repository.ProfileUploadCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nu.veldezo.event_core.data.model.Profile

class ProfileImageUploadCoroutine(
    val viewModel: ProfileSetupImageViewModel,
    val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()

        // The image is read on Dispatchers.IO. A null result skips decoding and upload, but
        // stopLoading still runs.
        UriBytesLoader(uri).load()?.let { imageBytes ->
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)!!
            val compressedBytes = bitmap.toJpegBytes()

            val result = ProfileUploadCoroutine(compressedBytes, viewModel.profileRepository)()
            val profile: Profile? = result.data
        }

        viewModel.stopLoading()
    }
}
