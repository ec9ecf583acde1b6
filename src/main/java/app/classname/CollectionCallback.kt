package app.classname

import android.content.Intent
import chat.viewholder.CollectionViewHolder
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import content.MessageContent

/** A tap on a ticket of the collection row: opens the ticket viewer on that ticket. */
class CollectionCallback(private val holder: CollectionViewHolder, private val messageContent: MessageContent) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val context = holder.itemView.context
        context.startActivity(Intent(context, TicketViewerActivity::class.java).apply {
            putExtra("ARGS_CHAT_MESSAGE_UUID", messageContent.chatMessage.uuid)
            putExtra("ARGS_CHAT_ID", messageContent.chatMessage.chatId)
            putExtra("ARGS_SELECTED_ITEM", position)
        })
    }
}
