/*
 * Opens PurchasesViewerActivity for a purchased item row, passing the message uuid, its chat id
 * and a ticket position. The context is read from the row's view at click time, and the position
 * is always 0.
 */
package chat.viewholder

import android.content.Intent
import android.view.View
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import content.MessageContent

class PurchasedItemClickListener(
    private val owner: CollectionViewHolder,
    private val messageContent: MessageContent,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = owner.itemView.context
        with(messageContent.chatMessage) {
            context.startActivity(
                Intent(context, PurchasesViewerActivity::class.java).apply {
                    putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", uuid)
                    putExtra("com.garnoro.close.CHAT_ID", chatId)
                    putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", 0)
                })
        }
    }
}
