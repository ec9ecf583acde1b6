package app.selfie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import app.event.ActiveEvent
import app.media.UriBytesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Turns a capture into the selfie (SelfieFragmentAction(6)): front-camera frames are mirrored
 * (SelfieMirrorCoroutine), the overlay's image is drawn over the whole photo, and the result is
 * published through bitmap. A new photo drops the Uri saved for the previous one.
 */
suspend fun SelfieViewModel.processImage(context: Context, bitmap: Bitmap, camera: CameraOption, overlay: SelfieOverlay?) {
    loadingSource.value = true
    val photo = withContext(Dispatchers.Default) { SelfieMirrorCoroutine(camera, bitmap).invoke(this) } as Bitmap
    val overlayBitmap = SelfieViewModel.loadOverlayBitmap(this, context, overlay?.imageUrl) as Bitmap?
    val result = if (overlayBitmap == null) photo else withContext(Dispatchers.Default) {
        val combined = photo.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(combined).drawBitmap(overlayBitmap, null, Rect(0, 0, combined.width, combined.height), null)
        combined
    }
    photoUri = null
    bitmapSource.value = result
    loadingSource.value = false
}

/**
 * Puts the selfie saved at [uri] on the active event's timeline (SelfieObserver(1), on
 * shareUri: the share-on-timeline button); once the server has it, [SelfieViewModel.uploaded]
 * closes the screen.
 */
suspend fun SelfieViewModel.loadFromUri(uri: Uri) {
    loadingSource.value = true
    val png = UriBytesLoader(uri).load()
    val result = png?.let { selfieRepository.uploadSelfie(ActiveEvent.getEventId(), it) }
    loadingSource.value = false
    if (result != null && result.error == null) uploaded.value = Unit
}
