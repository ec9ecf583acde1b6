package chat.viewholder

import entity.SurveyFull
import model.ChatMessage
import model.SurveyQuestion

/**
 * The survey row's tracker that its detail sheet keeps ([kind] 20): an answer given in the sheet
 * goes to the chat screen's survey tracker as the row's own text answers do.
 */
class SurveyValueTracker(
    val holder: SurveyViewHolder,
    val chatMessage: ChatMessage,
    val surveyFull: SurveyFull,
    val kind: Int,
) : (SurveyQuestion, String) -> Unit {
    override fun invoke(question: SurveyQuestion, value: String) =
        holder.chatFragment.surveyTextUnfocusedTracker(chatMessage, surveyFull, question, value)
}
