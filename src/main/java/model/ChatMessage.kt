package model

import app.model.ChatMessageStatus
import app.types.ChatKind
import app.types.MediaType
import app.types.MessageOrigin
import types.MessageType
import types.SenderType
import java.util.Date

/**
 * One message of a chat (Room table chat_message). type is the server's message type string; its
 * parsed forms are messageType() and mediaType(). Colours are hex
 * strings without the '#', null or empty when unset.
 */
data class ChatMessage(
    val uuid: String,
    val chatId: Long,
    val id: Long = 0,
    val type: String? = null,
    val status: String? = null,
    val origin: MessageOrigin? = null,
    val senderType: SenderType = SenderType.SHOW,
    val senderId: Long? = null,
    val text: String? = null,
    val title: String? = null,
    val body: String? = null,
    val header: String? = null,
    val url: String? = null,
    val buttonText: String? = null,
    val buttonLabel: String? = null,
    /** The longer text a web page message shows in its detail sheet ("read more"). */
    val detailContent: String? = null,
    var textOne: String? = null,
    var textTwo: String? = null,
    var textThree: String? = null,
    var textFour: String? = null,
    val conditionJson: String? = null,
    /** A carousel's name and the key its scroll position is kept under. */
    val carouselName: String? = null,
    val scrollKey: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    /** Stored in chat_message.messageTime. */
    val createdAt: Date = Date(),
    val updatedAt: Date? = null,
    /** Pinned to the chat's info space rather than its message list. */
    val sticky: Boolean = false,
    /** The server's order of the messages; ties go by time, then uuid. */
    val sortOrder: Int = 0,
) {
    /** Set once the message has been shown (full screen); not stored. */
    @Transient
    var viewed: Boolean = false
        private set

    fun markAsViewed() {
        viewed = true
    }

    /** The time the message is shown with. */
    val date: Date get() = createdAt

    /** A video message's video: its url. */
    val videoUrl: String? get() = url

    /** Whose colours the bubble takes. */
    val kind: ChatKind
        get() = when (senderType) {
            SenderType.APP_USER -> ChatKind.APP_USER
            SenderType.OTHER_USER -> ChatKind.OTHER_USER
            SenderType.SHOW -> ChatKind.SHOW
        }

    fun messageType(): MessageType = MessageType.from(type)

    fun type(): MessageType = messageType()

    fun mediaType(): MediaType = when (messageType()) {
        MessageType.TEXT -> MediaType.TEXT
        MessageType.IMAGE -> MediaType.IMAGE
        MessageType.VIDEO -> MediaType.VIDEO
        else -> MediaType.UNKNOWN
    }

    fun status(): ChatMessageStatus? = ChatMessageStatus.values().firstOrNull { it.name == status }
}
