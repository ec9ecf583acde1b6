/*
 * Opens the image viewer for one of the first two images in a grouped message. Type 0 picks the
 * first item and any other type picks the second. The casts throw if the content is not
 * GroupedContent or the adapter is not a ChatFragment.
 */
package chat.viewholder

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import content.ChatMessageContent
import content.GroupedContent

class ImageClickListener(
    private val holder: MessageViewHolder,
    private val chatMessageContent: ChatMessageContent,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val firstHalf = chatMessageContent as GroupedContent
                val img = firstHalf.items[0] as ChatMessageContent
                (holder.adapterType as ChatFragment).goToImageViewer(img.message)
            }

            else -> {
                // With fewer than two items, indexing item 1 throws IndexOutOfBoundsException.
                val secondHalf = chatMessageContent as GroupedContent
                val img = secondHalf.items[1] as ChatMessageContent
                (holder.adapterType as ChatFragment).goToImageViewer(img.message)
            }
        }
    }
}
