/*
 * Applies results that reach a ChatViewModel to its state, with the branch fixed by the kind given
 * at construction. Kind 2 rebuilds the message content map from a new message list and asks the
 * message service for the delivery status of new or changed messages. That answer comes back
 * through the model's kind 0 instance, which caches the previews, attaches them and publishes the
 * sorted list. Kind 1 caches one queue image and kind 3 replaces the queued items; both end in
 * refreshQueueItems. All kinds share mediaCache, chatMessageContentMap and syncedUuids.
 */
package app.chat

import cache.CacheKey
import content.CarouselContent
import content.MessageContent
import model.ChatMessage
import model.LinkPreview
import model.QueueItem
import sorting.IndexedComparator
import types.MessageType

class ChatCallbacks(
        private val kind: Int,
        private val viewModel: ChatViewModel) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        // Any kind other than 0, 1 or 2 takes the queue-item branch.
        when (kind) {
            0 -> {
                viewModel.apply {
                    (p1 as List<LinkPreview>).forEach {
                        // The preview is cached under its full key but attached by key.id, so it
                        // reaches only an entry already in the map under that id.
                        mediaCache[it.key] = it
                        chatMessageContentMap[it.key.id]?.linkPreview = it
                    }
                    messagesLiveData.value = chatMessageContentMap.values.sortedWith(IndexedComparator(24)).toList()
                }
            }
            1 -> {
                viewModel.apply {
                    if (p1 != null) {
                        val meta = p1 as LinkPreview
                        mediaCache[meta.key] = meta
                    }
                    // Runs even when p1 is null, so the queue list is republished without a new
                    // image.
                    refreshQueueItems()
                }
            }
            2 -> {
                viewModel.apply {
                    chatMessages = p1 as List<ChatMessage>?
                    val unsyncedIds = ArrayList<String>()
                    chatMessages?.forEach {
                        // A carousel's items (the messages with its name) are shown in its row, not in rows of their own.
                        if (it.carouselName != null && it.messageType() != MessageType.CAROUSEL) return@forEach
                        val clm = if (it.messageType() != MessageType.CAROUSEL) MessageContent(it)
                            else CarouselContent(it, chatMessages.orEmpty().filter { item -> item !== it && item.carouselName == it.carouselName }.map(::MessageContent))
                        if (syncedUuids.contains(it.uuid)) {
                            clm.linkPreview = mediaCache[CacheKey("CHAT_MESSAGE", it.uuid)]
                        } else {
                            unsyncedIds.add(it.uuid)
                        }
                        val oldVal = chatMessageContentMap[it.uuid]
                        // A message already in the map whose updatedAt changed is requested again,
                        // even if its uuid is synced.
                        if (oldVal != null) {
                            val oldModified = oldVal.chatMessage.updatedAt
                            if (oldModified != it.updatedAt) {
                                unsyncedIds.add(it.uuid)
                            }
                        }
                        // The fresh MessageContent replaces the old one, so a preview survives
                        // only through mediaCache. Uuids missing from the new list stay in the
                        // map until the retainAll below drops them.
                        chatMessageContentMap[it.uuid] = clm
                    }
                    // If the new list is null, the map is left as it is.
                    chatMessages?.let { list -> chatMessageContentMap.keys.retainAll(list.map { m -> m.uuid }.toSet()) }
                    if (unsyncedIds.isNotEmpty()) {
                        // Marked before the answer arrives, so a later list requests these again
                        // only if their updatedAt changes.
                        syncedUuids.addAll(unsyncedIds)
                        chatMessageService.requestDeliveryStatus(unsyncedIds, metaListCallback, actionHandler)
                    }
                }
            }
            else -> {
                viewModel.apply {
                    // Refresh only when the queue item ids changed
                    val newQueueItems = p1 as List<QueueItem>?
                    val oldQueueItemIds = queueItems?.map { it.id }
                    val newQueueItemIds = newQueueItems?.map { it.id }
                    queueItems = newQueueItems
                    // The id lists are compared in order. Going from [1, 2] to [1, 2] skips the
                    // refresh even if other fields changed, while [2, 1], or null against an empty
                    // list, refreshes.
                    if (oldQueueItemIds != newQueueItemIds) {
                        refreshQueueItems()
                    }
                }
            }
        }
    }

}
