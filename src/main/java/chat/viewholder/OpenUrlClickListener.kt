package chat.viewholder

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import content.MessageContent

class OpenUrlClickListener(
    private val owner: MessageViewHolder,
    private val messageContent: MessageContent,
) : View.OnClickListener {
    /** The link row sets one on its card (0) and one on its text (1); both open the link. */
    constructor(owner: MessageViewHolder, messageContent: MessageContent, @Suppress("UNUSED_PARAMETER") part: Int) :
        this(owner, messageContent)

    /**
     * The cast fails if owner.chatFragment is not a ChatFragment.
     */
    override fun onClick(view: View) {
        (owner.chatFragment as ChatFragment).openUrl(messageContent.chatMessage)
    }
}

// The screen a message row reports to: the chat screen, held as the row's adapterType.
val MessageViewHolder.chatFragment: Any get() = adapterType
