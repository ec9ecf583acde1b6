package app.service

import android.os.Handler
import android.os.Looper
import app.failure.Failure
import cache.CacheKey
import model.LinkPreview
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat's fetched images (LinkPreview) by the CacheKey of what they belong to, kept while the
 * app runs. Answers reach their callbacks on the main thread, since those publish to LiveData.
 */
class ImageService {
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

    /** Runs [answer] on the main thread. */
    fun post(answer: () -> Unit) {
        mainThread.post(answer)
    }
}
