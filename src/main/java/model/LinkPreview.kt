package model

import cache.CacheKey
import java.util.Date

/**
 * A fetched image or page preview of a message or queue item, sized in pixels; [key] names the
 * object (and image) it was fetched for.
 */
data class LinkPreview(
    val key: CacheKey,
    val url: String? = null,
    val imageUrl: String? = null,
    val width: Long = 0,
    val height: Long = 0,
    val updatedAt: Date? = null,
) {
    /** Changes whenever the preview does, for image caches. */
    val cacheKey: String get() = "$url@${updatedAt?.time}"

    /** [cacheKey], under the name image loads sign with. */
    val signature: String get() = cacheKey
}
