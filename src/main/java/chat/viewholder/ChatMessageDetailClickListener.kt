/*
 * Opens the chat message detail dialog for a survey message when its view is clicked. The message
 * uuid and a survey flag go in as fragment arguments. After showing the dialog, it attaches a
 * survey listener and a value tracker, both built from the same holder, message, survey and
 * position.
 */
package chat.viewholder

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import detail.ChatMessageDetailFragment
import entity.SurveyFull
import listener.SurveyDetailListener
import model.ChatMessage

class ChatMessageDetailClickListener(
    val holder: SurveyViewHolder,
    val chatMessage: ChatMessage,
    val surveyFull: SurveyFull,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val uuid = chatMessage.uuid
        val chatMessageDetailFragment = ChatMessageDetailFragment().apply {
            arguments = Bundle().also {
                it.putString("ARGS_CHAT_MESSAGE_UUID", uuid)
                it.putBoolean("ARGS_SURVEY", true)
            }
        }

        chatMessageDetailFragment.show(holder.fragmentManager, "ChatMessageDetailFragment")

        // These are assigned after show() is called, on the same instance that was shown.
        chatMessageDetailFragment.surveyListener = SurveyDetailListener().also {
            it.surveyFull = surveyFull
            it.viewHolder = holder
            it.chatMessage = chatMessage
            it.position = position
        }

        chatMessageDetailFragment.surveyAction =
            SurveyValueTracker(holder, chatMessage, surveyFull, 20)
    }
}
