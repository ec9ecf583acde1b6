/*
 * Sends a tap on a media message to the chat fragment: type 0 opens the image viewer and any other
 * value opens the video viewer.
 */
package chat.viewholder

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import message.ChatMessage

class MediaClickListener(private val holder: MessageViewHolder, private val chatMessage: ChatMessage, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> (holder.adapterType as ChatFragment).goToImageViewer(chatMessage)
            else -> (holder.adapterType as ChatFragment).goToVideoViewer(chatMessage)
        }
    }
}
