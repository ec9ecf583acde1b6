/*
 * Forwards a tap on one survey option to the holder's chat fragment. It passes the message,
 * survey, question, the option's value and its index, all captured when the listener was built.
 */
package chat.viewholder

import android.view.View
import chatcontent.MessageContent
import entity.SurveyFull
import model.SurveyItem
import model.SurveyQuestion

class SurveyOptionClickListener(
    val holder: SurveyViewHolder,
    val messageContent: MessageContent,
    val surveyFull: SurveyFull,
    val question: SurveyQuestion,
    val option: SurveyItem,
    val optionIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.chatFragment.surveyButtonOptionChanged(
            messageContent.chatMessage,
            surveyFull,
            question,
            option.value,
            optionIndex
        )
    }
}
