/*
 * Rebuilds the survey's question views from scratch on every bind. bindMessage resets the send
 * button and clears the question container, then bindQuestion adds a label and one answer control
 * per question according to its type. Each control gets its own listener carrying the message,
 * survey and question. The detail sheet's answers come back through surveyHandler, which first
 * finds the question that owns the chosen option.
 */
package chat.viewholder

import adapter.ChatMessageAdapterType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import bindings.CarouselBinding
import chatui.ChatComponent
import chatui.SurveyHandler
import com.garnoro.close.ui.chat.ChatFragment
import content.MessageContent
import content.MessageContentBase
import entity.SurveyFull
import model.ChatMessage
import model.SurveyItem
import model.SurveyQuestion
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Chat item for a survey: the message title, then each question with its answer (option buttons, a
 * slider with its value, a text field, or a button that opens the detail sheet's selector), and
 * the send button. Answers go to [chatFragment] as the listeners give them; the send button is
 * enabled once every option question has a chosen option.
 */
class SurveyViewHolder(
    inflater: LayoutInflater,
    parentView: ViewGroup,
    val chatFragment: ChatFragment,
    val messageAdapterType: ChatMessageAdapterType,
    val fragmentManager: FragmentManager,
) : ChatMessageViewHolder(inflater.inflate(R.layout.item_chat_survey, parentView, false)), ChatComponent {

    /**
     * The !! makes a layout without any of these ids fail as soon as the holder is created.
     */
    private val content = itemView.findViewById<LinearLayout>(R.id.surveyContent)!!
    private val title = itemView.findViewById<TextView>(R.id.surveyTitle)!!
    private val questions = itemView.findViewById<LinearLayout>(R.id.surveyQuestions)!!
    private val sendButton = itemView.findViewById<AppCompatButton>(R.id.surveySendButton)!!

    init {
        // The adapter type is fixed for the holder's life, so the margin is applied once here and
        // not on each bind.
        applyChatMargin(messageAdapterType, content)
    }

    /** Answers given in the detail sheet, passed on to [chatFragment] like the row's own. */
    override val surveyHandler = object : SurveyHandler {
        override fun surveyButtonOptionChanged(message: ChatMessage, survey: survey.SurveyQuestion, option: SurveyItem, value: String?, position: Int) {
            // Matches the option to the question that contains it, and a change whose option is in
            // no question is dropped.
            val question = survey.full.questions.firstOrNull { option in it.options } ?: return
            // The position passed on is the option's index in its question, so an option third in
            // its list gives 2, whatever position the sheet reported.
            chatFragment.surveyButtonOptionChanged(message, survey.full, question, value, question.options.indexOf(option))
        }

        override fun saveAndSendSurveyAnswers(message: ChatMessage, survey: survey.SurveyQuestion) {
            chatFragment.changeSurvey(survey.full, bindingAdapterPosition)
        }
    }

    /** message must be a MessageContent; without a survey only the title is shown. */
    override fun bindMessage(position: Int, message: MessageContentBase, isLast: Boolean, isSelected: Boolean) {
        // Any other content type makes this cast throw a ClassCastException.
        message as MessageContent
        title.text = message.chatMessage.title
        applyBubbleColors(content, title, message.chatMessage)
        // Holders are recycled, so the previous message's question views are removed before new
        // ones are added.
        questions.removeAllViews()
        val survey = message.survey
        // The button is reset before the null check, so a row without a survey shows a disabled
        // button with the empty label.
        sendButton.setText(R.string.survey_selector_detail_button_send_empty)
        sendButton.isEnabled = false
        if (survey == null) return
        survey.questions.forEach { bindQuestion(message, survey, it, position) }
        // Questions that are not options types are left out, so a survey with only slider, text
        // and selector questions enables send at once, and one options question with no selected
        // option keeps the button disabled.
        sendButton.isEnabled = survey.questions
            .filter { it.type.isOptionsType() }
            .all { question -> question.options.any { it.selectedOption != null } }
        sendButton.setOnClickListener(SurveyAndReadMoreClickListener(this, survey, position))
        applyInfoBottomMargin(content, messageAdapterType, isLast)
    }

    private fun bindQuestion(message: MessageContent, survey: SurveyFull, question: SurveyQuestion, position: Int) {
        val context = itemView.context
        questions.addView(TextView(context).apply { text = question.name })
        // The type is compared in upper case, and a null or unknown type falls through to the
        // option buttons.
        when (question.type?.uppercase()) {
            SLIDER -> {
                val row = LinearLayout(context)
                val value = TextView(context)
                // A SeekBar always starts at 0, so the range is shifted, with min 1 and max 5
                // giving max 4 and progress 2 reading as 3.
                val slider = SeekBar(context).apply { max = question.maxValue - question.minValue }
                // Zero width with weight 1 gives the slider all the row's width that the value
                // text leaves.
                row.addView(slider, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                row.addView(value)
                val sliderState = CarouselBinding(SLIDER_VARIANT, row, value)
                // A new SeekBar's progress is 0, so the value text first shows minValue.
                onSliderValueChanged(sliderState, question.minValue + slider.progress, question)
                slider.setOnSeekBarChangeListener(
                    SurveySliderListener(question.minValue, this, sliderState, question, message.chatMessage, survey, question.maxValue)
                )
                questions.addView(row)
            }
            TEXT -> {
                val field = EditText(context)
                // The answer is handled when the field's focus changes, not on each keystroke.
                field.onFocusChangeListener = SurveyTextFocusListener(this, message, survey, question, field)
                questions.addView(field)
            }
            DETAIL_VIEW_SELECTOR -> {
                val button = AppCompatButton(context)
                button.setText(R.string.survey_selector_detail_selector_empty)
                button.setOnClickListener(ChatMessageDetailClickListener(this, message.chatMessage, survey, position))
                questions.addView(button)
            }
            else -> question.options.forEachIndexed { index, option ->
                val button = AppCompatButton(context)
                button.text = option.value
                // The selected state mirrors the stored answer, so a rebind shows the earlier
                // choice.
                button.isSelected = option.selectedOption != null
                button.setOnClickListener(SurveyOptionClickListener(this, message, survey, question, option, index))
                questions.addView(button)
            }
        }
    }

    /** Shows the slider's current answer beside it (the row's value text). */
    fun onSliderValueChanged(sliderState: CarouselBinding, value: Int, question: SurveyQuestion) {
        (sliderState.childView as TextView).text = value.toString()
    }

    /**
     * A null type gives null, which is not in the list, so it counts as an options type, matching
     * the else branch of bindQuestion.
     */
    private fun String?.isOptionsType() = this?.uppercase() !in listOf(SLIDER, TEXT, DETAIL_VIEW_SELECTOR)

    companion object {
        // These are compared against the server's type after upper-casing it.
        private const val SLIDER = "SLIDER"
        private const val TEXT = "TEXT"
        private const val DETAIL_VIEW_SELECTOR = "DETAIL_VIEW_SELECTOR"

        /** The CarouselBinding variant of a survey slider row (the row and its value text). */
        const val SLIDER_VARIANT = 15
    }
}
