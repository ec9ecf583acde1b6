/*
 * Acts as a View.OnClickListener whose kind decides how the stored position and target are used.
 * Kind 0 treats position as a string resource id and opens it as a URL. Kind 1 passes position to
 * a function, kind 2 opens the video viewer for a chat item, and any other kind calls a selection
 * holder's function. The secondary constructor always sets kind 1.
 */
package app.events.overview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import android.content.Intent
import android.view.View
import chat.ChatMessagesAdapter
import navigation.Navigation
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import com.garnoro.close.ui.model.ChatMessageContent
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import selection.SelectionHolder

class OverviewClickListener(val position: Int, val kind: Int, val target: Any) : View.OnClickListener {
        constructor(action: Function1<Int, Unit>, position: Int) : this(position, 1, action)

        override fun onClick(view: View?) {
                when (kind) {
                        0 -> {
                                val fragment = target as EventsOverviewFragment
                                // Here position is a string resource id, not a list index.
                                Navigation.openUrl(fragment, fragment.getString(position))
                        }
                        1 -> { (target as Function1<Int, Unit>)(position)
                        }
                        2 -> {
                                val viewer = (target as ChatMessagesAdapter).fragment
                                // Only ChatMessageContent items open the viewer; a tap on any
                                // other item does nothing.
                                if (viewer.items[position] is ChatMessageContent) {
                                        val content = viewer.items[position] as ChatMessageContent
                                        val intent = Intent(viewer.context, VideoViewerActivity::class.java)
                                        val message = content.message
                                        intent.putExtra("com.garnoro.close.VIDEO_URL", message.videoUrl)
                                        intent.putExtra("com.garnoro.close.CHAT_ID", message.chatId)
                                        viewer.startActivity(intent)
                                        val chat = viewer.chat
                                        val tracker = viewer.tracker
                                        // Tracking runs only when both chat and tracker are set.
                                        // GlobalScope ties the coroutine to no lifecycle, so it
                                        // runs on the Default pool after the activity has been
                                        // started.
                                        if (chat != null && tracker != null) {
                                                GlobalScope.launch(Dispatchers.Default) {
                                                        tracker.trackVideoOpened(chat, content)
                                                }
                                        }
                                }
                        }
                        else -> { (target as SelectionHolder).selectionFunction?.invoke(position)
                        }
                }
        }
}
