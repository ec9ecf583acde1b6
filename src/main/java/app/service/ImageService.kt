package app.service

import android.os.Handler
import android.os.Looper
import android.app.Application
import app.data.FileStore
import app.data.ImageStore
import app.failure.Failure
import com.bumptech.glide.Glide
import cache.CacheKey
import com.garnoro.close.api.facade.ImageApiFacade
import model.ChatMessage
import model.LinkPreview
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat's fetched images (LinkPreview) by the CacheKey of what they belong to, kept while the
 * app runs. Answers reach their callbacks on the main thread, since those publish to LiveData.
 */
class ImageService(
    private val application: Application? = null,
    /** The image files on the device, by the object they belong to (a queued photo). */
    val imageStore: ImageStore = ImageStore(),
    val fileStore: FileStore? = null,
    /** The chat server's images; without it only the kept images are given. */
    var apiFacade: ImageApiFacade? = null,
) {
    private val previews = ConcurrentHashMap<CacheKey, LinkPreview>()
    private val mainThread = Handler(Looper.getMainLooper())

    /** Keeps [preview] under its key, in place of an older one. */
    fun put(preview: LinkPreview) {
        previews[preview.key] = preview
    }

    /**
     * Hands [success] the image kept under [key], or null when there is none. A lookup cannot fail,
     * so [failure] is never called.
     */
    fun request(key: CacheKey, success: (Any?) -> Unit, failure: (Failure) -> Unit) {
        val preview = previews[key]
        mainThread.post { success(preview) }
    }

    /** Hands [success] those of the images under [keys] that are kept. */
    fun request(keys: List<CacheKey>, success: (List<LinkPreview>) -> Unit) {
        val found = keys.mapNotNull { previews[it] }
        mainThread.post { success(found) }
    }

    /** Loads the image at [url] into the image cache ahead of its first showing; nothing without a url. */
    fun prefetch(url: String?) {
        val context = application ?: return
        if (url != null) mainThread.post { Glide.with(context).load(url).preload() }
    }

    /** The session's requests handed in by submit, oldest first, until the service takes them up. */
    val sessionRequests = java.util.concurrent.ConcurrentLinkedQueue<app.request.SessionRequest>()

    /** Queues [request] of the session (ProcessSessionSuspend). */
    fun submit(request: app.request.SessionRequest) {
        sessionRequests.add(request)
    }

    /** Runs [answer] on the main thread. */
    fun post(answer: () -> Unit) {
        mainThread.post(answer)
    }

    /**
     * Hands [success] the images (a List<LinkPreview>) of the chat messages [uuids], as the server
     * gives them now (kept for later); without a server, those kept. A failed request goes to
     * [failure].
     */
    fun fetchObjects(uuids: List<CacheKey>, success: (Any?) -> Unit, failure: (Failure) -> Unit) {
        val facade = apiFacade ?: return request(uuids, success)
        facade.fetchObjects(uuids.map { mapOf("type" to it.type, "uuid" to it.id) }, { answer ->
            @Suppress("UNCHECKED_CAST")
            val found = (answer as List<ChatMessage>?).orEmpty().filter { it.url != null }.map {
                LinkPreview(CacheKey("CHAT_MESSAGE", it.uuid), it.url, null,
                    it.imageWidth.toLong(), it.imageHeight.toLong(), it.updatedAt)
            }
            found.forEach(::put)
            success(found)
        }, { failure(it as? Failure ?: Failure()) })
    }
}

/** An image file on the device ([imagePath]) of the object [key] names. */
data class ImageMeta(val key: CacheKey, val imagePath: String)
