package app.service

import app.failure.Failure
import cache.CacheKey
import dao.ChatMessageDao
import model.LinkPreview

/** Chat messages: [chatMessageStore] reads them on the device; [images] keeps their images. */
class ChatMessageService(val chatMessageStore: ChatMessageDao, private val images: ImageService) {
    /**
     * Hands [success] the images (a List<LinkPreview>) of messages [chatMessageUuids]: the url,
     * size and update time each stored message gives, read on the database's query executor (the
     * chat's server, which sends the SDK their delivery status, is not part of this build).
     * Messages without a url have none. A failed read goes to [failure].
     */
    fun requestDeliveryStatus(chatMessageUuids: List<String>, success: (Any?) -> Unit, failure: (Failure) -> Unit) {
        chatMessageStore.database.queryExecutor.execute {
            try {
                val previews = chatMessageUuids.mapNotNull { chatMessageStore.findByUuid(it) }
                    .filter { it.url != null }
                    .map {
                        LinkPreview(CacheKey("CHAT_MESSAGE", it.uuid), it.url, null,
                            it.imageWidth.toLong(), it.imageHeight.toLong(), it.updatedAt)
                    }
                previews.forEach(images::put)
                images.post { success(previews) }
            } catch (e: RuntimeException) {
                images.post { failure(Failure(e)) }
            }
        }
    }
}
