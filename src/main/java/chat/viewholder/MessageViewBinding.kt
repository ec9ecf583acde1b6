/*
 * Looks up every bubble view by id once, when the binding is built, so a layout lacking any of
 * them fails at construction rather than at first use.
 */
package chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.sender.MessageSender
import nl.meetmijntijd.grandmasmarathon.R

/** The views of a chat bubble (layouts item_chat_message_from_*), inflated for [sender]. */
class MessageViewBinding(val root: View, val sender: MessageSender) {
    val messageContainer: ViewGroup = find(R.id.messageContainer)
    val messageText: TextView = find(R.id.messageText)
    val messageImage: ImageView = find(R.id.messageImage)
    val galleryLayout: ViewGroup = find(R.id.galleryLayout)
    val galleryFirstImage: ImageView = find(R.id.galleryFirstImage)
    val gallerySecondImage: ImageView = find(R.id.gallerySecondImage)
    /** Lies over the second gallery image and holds [galleryCountText]. */
    val overlay: View = find(R.id.galleryOverlay)
    val galleryCountText: TextView = find(R.id.galleryCountText)

    /**
     * findViewById returns null for an absent id, so this turns that into a NullPointerException
     * naming the missing view's resource name.
     */
    private fun <T : View> find(id: Int): T = root.findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
