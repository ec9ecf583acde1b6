/*
 * Switches the window's soft input mode while a survey text answer is edited, and submits the
 * answer when focus leaves the field. Gaining focus sets pan mode. Losing focus restores resize
 * mode, then passes the field's current text to the chat fragment.
 */
package chat.viewholder

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import chatcontent.MessageContent
import entity.SurveyFull
import model.SurveyQuestion

class SurveyTextFocusListener(
    val holder: SurveyViewHolder,
    val messageContent: MessageContent,
    val surveyFull: SurveyFull,
    val question: SurveyQuestion,
    val editText: EditText,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val chatFragment = holder.chatFragment
        if (hasFocus) {
            // Pan the window while the text field is being edited
            chatFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        else {

            // Resize the window again once the text field loses focus
            chatFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Submit changes
            val surveyAnswerText = editText.text.toString()
            // This runs on every focus loss, even when the text is unchanged or empty.
            chatFragment.surveyTextUnfocusedTracker(
                messageContent.chatMessage,
                surveyFull,
                question,
                surveyAnswerText
            )

        }
    }
}
