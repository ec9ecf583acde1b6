package content

import model.LinkPreview
import model.QueueItem

/** A queued message as a chat row, with its photo's preview once fetched. */
class QueueItemContent(val queueItem: QueueItem) : MessageContentBase() {
    var linkPreview: LinkPreview? = null

    override fun type(): MessageContentType = MessageContentType.MESSAGE_FROM_APP_USER
}
