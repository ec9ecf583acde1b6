/*
 * Handles taps on a web page chat row in one of two ways, picked by which constructor built the
 * listener. Kind 0 opens the message detail dialog linked to the holder's chat fragment; kind 1
 * asks the chat fragment to open the message's URL.
 */
package chat.viewholder

import android.os.Bundle
import android.view.View
import detail.ChatMessageDetailFragment
import model.ChatMessage

class WebPageClickListener private constructor(
    val kind: Int,
    val holder: WebPageViewHolder,
    val chatMessage: ChatMessage
) : View.OnClickListener {

    /**
     * Argument order alone picks the kind. WebPageViewHolder passes the message first only when
     * the message has detail content.
     */
    constructor(chatMessage: ChatMessage, holder: WebPageViewHolder) : this(0, holder, chatMessage)
    constructor(holder: WebPageViewHolder, chatMessage: ChatMessage) : this(1, holder, chatMessage)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {

                val uuid = chatMessage.uuid
                val chatMessageDetailFragment = ChatMessageDetailFragment().apply {
                    arguments = Bundle().also {
                        it.putString("ARGS_CHAT_MESSAGE_UUID", uuid)
                    }
                }
                chatMessageDetailFragment.chatFragment = holder.chatFragment
                chatMessageDetailFragment.show(holder.fragmentManager, "ChatMessageDetailFragment")

            }
            else -> holder.chatFragment.openUrl(chatMessage)
        }
    }
}
