package cache

import types.ImageType

/**
 * The key a fetched image (LinkPreview) is cached under: the type of the object it belongs to
 * ("CHAT_MESSAGE", "QUEUE_ITEM", a purchased item ...) and that object's uuid or id, and, for an
 * object with several images, which one.
 */
data class CacheKey(val type: String, val id: String, val imageType: ImageType? = null) {
    constructor(type: String, id: Long, imageType: ImageType? = null) : this(type, id.toString(), imageType)

    /** The object's id as a number; null for a uuid. */
    val itemId: Long? get() = id.toLongOrNull()

    /** The key of this image among its object's images. */
    fun toMetaKey(): ImageType? = imageType
}
