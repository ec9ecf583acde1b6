/*
 * Reports survey slider moves. Every progress change updates the holder's shown value, and
 * fromUser is ignored. The answer is sent to the chat fragment only when the touch ends.
 */
package chat.viewholder

import android.widget.SeekBar
import bindings.CarouselBinding
import entity.SurveyFull
import model.ChatMessage
import model.SurveyQuestion

class SurveySliderListener(
    val offset: Int,
    val holder: SurveyViewHolder,
    val sliderState: CarouselBinding,
    val question: SurveyQuestion,
    val chatMessage: ChatMessage,
    val surveyFull: SurveyFull,
    val maxValue: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Both callbacks add offset to the raw progress; for example, offset 1 with progress 4
        // gives 5.
        val value = progress + offset
        holder.onSliderValueChanged(sliderState, value, question)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {

        val surveyAnswerValue = seekBar.progress + offset

        holder.chatFragment.surveySliderChanged(
            chatMessage,
            surveyFull,
            question,
            surveyAnswerValue,
            maxValue
        )

    }
}
