package chat

import android.widget.Toast
import app.chat.ChatViewModel
import app.tickets.ImageViewerFragment
import cache.CacheKey
import model.ChatMessage
import model.LinkPreview
import model.MessageContent
import model.MessageContentBase
import model.QueueItem
import model.QueuedChatMessageContent
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Keeps the view model's mediaItems in step with the image viewer's sources: kind 2 takes the
 * chat's image and video messages, kind 3 its pending photo queue items, kind 0 fetched message
 * images (List<LinkPreview>) and kind 1 one fetched queue image. Each publishes the messages, then
 * the queued photos, with the images fetched so far; a missing image is requested once, with kind 0
 * or 1 as its callback.
 */
class MediaUpdateHandler(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        viewModel.apply {
            when (kind) {
                0 -> (p1 as List<LinkPreview>).forEach { mediaCache[it.key] = it }
                1 -> (p1 as LinkPreview?)?.let { mediaCache[it.key] = it }
                2 -> chatMessages = p1 as List<ChatMessage>?
                else -> queueItems = p1 as List<QueueItem>?
            }
            val missingUuids = ArrayList(chatMessages.orEmpty().map { it.uuid }.filterNot { it in syncedUuids })
            if (missingUuids.isNotEmpty()) {
                syncedUuids.addAll(missingUuids)
                chatMessageService.requestDeliveryStatus(missingUuids, MediaUpdateHandler(this, 0), actionHandler)
            }
            queueItems.orEmpty().filterNot { it.id in queuedIds }.forEach {
                queuedIds.add(it.id)
                queueService.images.request(CacheKey("QUEUE_ITEM", it.id), MediaUpdateHandler(this, 1), actionHandler)
            }
            mediaItems.value = chatMessages.orEmpty().map {
                MessageContent(it).apply { linkPreview = mediaCache[CacheKey("CHAT_MESSAGE", it.uuid)] }
            } + queueItems.orEmpty().map {
                QueuedChatMessageContent(it).apply { linkPreview = mediaCache[CacheKey("QUEUE_ITEM", it.id)] }
            }
        }
    }
}

/**
 * The image viewer's observers: kind 0 takes the view model's mediaItems into the fragment's list,
 * refreshes the pager and scrolls back to the selection; kind 1 shows a failure from its events.
 */
class ImageViewerObserver(private val fragment: ImageViewerFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            fragment.messages.clear()
            (p1 as List<MessageContentBase>?)?.let { fragment.messages.addAll(it) }
            fragment.pagerAdapter?.notifyDataSetChanged()
            fragment.scrollToSelectedMessage()
        } else if (p1 != null) {
            fragment.context?.let { Toast.makeText(it, R.string.image_viewer_failure, Toast.LENGTH_SHORT).show() }
        }
    }
}
