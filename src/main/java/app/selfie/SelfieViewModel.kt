package app.selfie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.Z_2
import androidx.lifecycle.t0_2
import app.combine.LiveDataCombiner
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineDispatchers
import app.graphics.DrawableConversions
import app.imageloader.ExecuteRequestTask
import app.imageloader.ImageLoaderProvider
import app.livedata.LiveDataExtensions
import app.repository.CategoryRepository
import app.repository.TrackRepository
import app.request.RequestBuilder
import app.request.RequestResult
import app.viewmodel.ViewModelBase
import com.google.android.gms.internal.measurement.q1_2
import events.list.AnalyticsTracker
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Holds the selfie photo, the selected overlay and the share targets.
 */
class SelfieViewModel(
    val selfieRepository: TrackRepository,
    val participantsRepository: CategoryRepository,
    val analytics: AnalyticsTracker,
) : ViewModelBase()
{
    var photoUri: Uri? = null
    var selectedOverlay: SelfieOverlay? = null

    val bitmapSource = Z_2<Bitmap>()
    /**
     * Same object as bitmapSource under a second name, so a value set through either is read
     * through both.
     */
    val bitmap: Z_2<Bitmap> = bitmapSource

    val shareUriSource = Z_2<Uri>()
    val shareUri = LiveDataExtensions.asLiveData(shareUriSource)

    val friendsShareUriSource = Z_2<Uri>()
    val friendsShareUri = LiveDataExtensions.asLiveData(friendsShareUriSource)

    val overlayIdSource = Z_2<Any?>()
    val overlayImage = t0_2.u(overlayIdSource, SelfieValueHandler(this, 0))

    var isInitialLoad = true

    val sharingSource = Z_2<Any?>()
    val sharingReady = LiveDataCombiner.combine(sharingSource, overlayImage)

    val loadingSource = Z_2<Any?>()
    val loading = LiveDataExtensions.asLiveData(loadingSource)

    val uiEnabledSource = Z_2<Boolean>(false)
    val uiEnabled: Z_2<Boolean> = uiEnabledSource

    init {
        CoroutineBuilders.launch(t0_2.m(this), null, null, InitialLoad(this, null), 3)
    }

    /**
     * Calls block with the cached photoUri directly on the calling thread. Without one, SaveImage
     * is launched on CoroutineDispatchers.io with block. With neither a Uri nor a bitmap, block is
     * never called.
     */
    fun ensureImageUri(bitmap: Bitmap?, block: (Uri) -> Unit)
    {
        val uri = photoUri
        if (uri != null) {
            block(uri)
            return
        }

        if (bitmap != null) {
            val scope = t0_2.m(this)
            CoroutineBuilders.launch(scope, CoroutineDispatchers.io, null, SaveImage(this, bitmap, block, null), 2)
        }
    }

    companion object
    {
        @JvmStatic
        suspend fun loadOverlayBitmap(viewModel: SelfieViewModel, context: Context, url: String?): Any?
        {
            // A null or empty url returns null before any request is built.
            if (url == null || url.isEmpty()) {
                return null
            }

            val builder = RequestBuilder(context)
            builder.data = url
            val request = builder.build()
            val imageLoader = ImageLoaderProvider.imageLoader(context)
            val result = CoroutineBuilders.withScope(ExecuteRequestTask(null, imageLoader, request))

            // The cast throws if withScope returns anything other than a RequestResult. A missing
            // drawable, or one that can't be converted to a bitmap, yields null.
            val drawable = (result as RequestResult).drawable()
            if (drawable != null) {
                val bitmap = DrawableConversions.toBitmap(drawable, 4)
                if (bitmap != null) {
                    return q1_2.z(bitmap)
                }
            }
            return null
        }
    }
}
