package chat.viewholder

import app.types.ChatActionType
import app.types.SendStatus
import content.QueueItemContent
import model.LinkPreview
import model.QueueItem

/** A queued message as its bubble shows it: text, uuid, what it sends and how far it got. */
class QueuedChatAction(val item: QueueItem) {
    val text: String? get() = item.message
    val uuid: String get() = item.uuid
    val type: ChatActionType get() = ChatActionType.valueOf(item.action.name)
    /** The queue's state by name; a state without a SendStatus of its name counts as pending. */
    val status: SendStatus get() = SendStatus.values().firstOrNull { it.name == item.status } ?: SendStatus.PENDING
}

val QueueItemContent.action: QueuedChatAction get() = QueuedChatAction(queueItem)

/** The queued photo's preview, once fetched. */
val QueueItemContent.image: LinkPreview? get() = linkPreview
