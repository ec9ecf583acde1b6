package app.click

import android.view.View
import app.timetable.TimetableMessageAdapter
import chat.viewholder.MessageViewHolder
import chat.viewholder.QueuedChatAction
import com.garnoro.close.ui.chat.ChatFragment
import content.MessageContent

/**
 * A tap on a chat row, by kind: 9 folds or unfolds a timetable (target the timetable adapter,
 * value the message uuid), 10 opens a queued photo (value the queued action) and 11 opens a
 * LinkedIn row's login page (value the row's content); for 10 and 11 the target is the row.
 */
class ClickAction(private val kind: Int, private val target: Any, private val value: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> (target as TimetableMessageAdapter).toggle(value as String)
            10 -> ((target as MessageViewHolder).adapterType as ChatFragment).goToImageViewer((value as QueuedChatAction).item)
            else -> ((target as MessageViewHolder).adapterType as ChatFragment).openUrl((value as MessageContent).chatMessage)
        }
    }
}
