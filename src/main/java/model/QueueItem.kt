package model

import types.QueueAction
import java.util.Date

/**
 * One item of the offline queue (table queue_item): a chat message, a photo message or survey
 * answers waiting to be sent. [status] is the queue's own state string ("PREPARING" while a photo
 * item is still being written); [uuid] is the uuid the sent chat message gets, [chatMessageUuid] the
 * message a survey answer belongs to.
 */
data class QueueItem(
    val id: Long,
    val action: QueueAction,
    val status: String,
    val chatId: Long? = null,
    val message: String? = null,
    val uuid: String,
    val chatMessageUuid: String? = null,
    val createdAt: Date = Date(),
) {
    /** [action] under the name the queue runner reads. */
    val queueItemType: QueueAction get() = action
}
