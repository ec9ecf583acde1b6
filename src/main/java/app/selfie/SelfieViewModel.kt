/*
 * Keeps the selfie screen's state as LiveData streams: the captured bitmap, the selected overlay's
 * image, readiness to share, loading and UI-enabled flags, and the Uris to share. An initial load
 * starts in the view model's scope on creation. ensureImageUri gives share actions a Uri, either
 * the cached photoUri or one made by saving the bitmap on the IO dispatcher. loadOverlayBitmap
 * fetches an overlay image through Coil and turns it into a Bitmap.
 */
package app.selfie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import combiners.LiveDataCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import app.livedata.LiveDataExtensions
import app.repository.CategoryRepository
import app.repository.TrackRepository
import coil.request.ImageRequest
import coil.request.ImageResult
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import events.list.AnalyticsTracker
import nu.veldezo.event_core.data.model.SelfieOverlay

class SelfieViewModel(
    val selfieRepository: TrackRepository,
    val participantsRepository: CategoryRepository,
    val analytics: AnalyticsTracker,
) : ViewModelBase()
{
    var photoUri: Uri? = null
    var selectedOverlay: SelfieOverlay? = null

    val bitmapSource = MutableLiveData<Bitmap>()
    /**
     * Same object as bitmapSource, so observers of either one see the same writes.
     */
    val bitmap: MutableLiveData<Bitmap> = bitmapSource

    val shareUriSource = MutableLiveData<Uri>()
    val shareUri = LiveDataExtensions.asLiveData(shareUriSource)

    val friendsShareUriSource = MutableLiveData<Uri>()
    val friendsShareUri = LiveDataExtensions.asLiveData(friendsShareUriSource)

    val overlayIdSource = MutableLiveData<Any?>()
    /**
     * Each new overlayIdSource value replaces the observed source with the LiveData the handler
     * returns for that value.
     */
    val overlayImage = overlayIdSource.switchMap(SelfieValueHandler(this, 0) as (Any?) -> LiveData<Any?>)

    var isInitialLoad = true

    val sharingSource = MutableLiveData<Any?>()
    val sharingReady = LiveDataCombiner.combine(sharingSource, overlayImage)

    val loadingSource = MutableLiveData<Any?>()
    val loading = LiveDataExtensions.asLiveData(loadingSource)

    val uiEnabledSource = MutableLiveData<Boolean>(false)
    /**
     * Alias of uiEnabledSource. It starts false, and the click listener toggles it.
     */
    val uiEnabled: MutableLiveData<Boolean> = uiEnabledSource

    /** The selfie is on the timeline (loadFromUri): the screen closes. */
    val uploaded = SingleLiveEvent<Unit>()

    init {
        // The load is cancelled when the view model is cleared.
        viewModelScope.launch(block = InitialLoad(this, null))
    }

    /**
     * Calls block with the cached photoUri directly on the calling thread. Without one, SaveImage
     * is launched on Dispatchers.IO with block. With neither a Uri nor a bitmap, block is
     * never called.
     */
    fun ensureImageUri(bitmap: Bitmap?, block: (Uri) -> Any?)
    {
        val uri = photoUri
        if (uri != null) {
            block(uri)
            return
        }

        if (bitmap != null) {
            val scope = viewModelScope
            // Saving runs off the main thread. block is handed to SaveImage and does not run if
            // the scope is cancelled first.
            scope.launch(Dispatchers.IO, block = SaveImage(this, bitmap, block, null))
        }
    }

    companion object
    {
        @JvmStatic
        suspend fun loadOverlayBitmap(viewModel: SelfieViewModel, context: Context, url: String?): Any?
        {
            if (url == null || url.isEmpty()) {
                return null
            }

            val builder = ImageRequest.Builder(context)
            builder.data(url)
            val request = builder.build()
            val imageLoader = Coil.imageLoader(context)
            // Coil.imageLoader returns the app's shared loader, and execute suspends until the
            // request completes.
            val result = imageLoader.execute(request)

            // execute returns an ImageResult, so the cast always holds. A missing
            // drawable, or one that can't be converted to a bitmap, yields null.
            val drawable = (result as ImageResult).drawable
            if (drawable != null) {
                val bitmap = drawable.toBitmap()
                if (bitmap != null) {
                    return bitmap
                }
            }
            return null
        }
    }
}
