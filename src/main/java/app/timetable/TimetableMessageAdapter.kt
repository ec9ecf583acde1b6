package app.timetable

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.ChatFragment
import content.ChatMessageContent
import nl.meetmijntijd.grandmasmarathon.R

/**
 * What the chat's timetable rows share: their views and contents by message uuid, whether each is
 * folded, the default colours and the fade heights. [host] is the chat screen, whose show gives the
 * time zone; [adapter] is the list the rows are in.
 */
class TimetableMessageAdapter(val context: Context, val host: ChatFragment, private val adapter: RecyclerView.Adapter<*>) {
    val itemViews = HashMap<String, View>()
    val itemContents = HashMap<String, ChatMessageContent>()
    val collapsedStates = HashMap<String, Boolean>()

    val defaultBackgroundColor = context.getColor(R.color.chatMessageBackground)
    val defaultTextColor = context.getColor(R.color.chatMessageText)
    val defaultTitleColor = context.getColor(R.color.chatMessageText)
    val fadeStartColor = Color.TRANSPARENT
    val collapsedFadeHeight = context.resources.getDimensionPixelSize(R.dimen.chat_timetable_collapsed_fade_height)
    val expandedFadeHeight = context.resources.getDimensionPixelSize(R.dimen.chat_timetable_expanded_fade_height)

    /** Folds an unfolded row and unfolds a folded one, then shows the rows again. */
    fun toggle(messageUuid: String) {
        collapsedStates[messageUuid] = collapsedStates[messageUuid] != true
        adapter.notifyDataSetChanged()
    }

    /** Gives each row's fade the height of its fold state. */
    fun updateHeights() {
        for ((uuid, view) in itemViews) {
            val fade = view.findViewById<View>(R.id.fade_view) ?: continue
            fade.layoutParams.height = if (collapsedStates[uuid] == true) collapsedFadeHeight else expandedFadeHeight
        }
    }

    /** Lays the rows out again after their slots changed. */
    fun updateLayout() {
        itemViews.values.forEach { it.requestLayout() }
    }
}
