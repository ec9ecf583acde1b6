package chatui

import model.ChatMessage
import model.SurveyItem
import survey.SurveyQuestion

/** A part of the chat screen (a survey row) whose survey answers go to [surveyHandler]. */
interface ChatComponent {
    val surveyHandler: SurveyHandler
}

/** Keeps and sends the answers of a message's survey. */
interface SurveyHandler {
    fun surveyButtonOptionChanged(message: ChatMessage, survey: SurveyQuestion, option: SurveyItem, value: String?, position: Int)

    fun saveAndSendSurveyAnswers(message: ChatMessage, survey: SurveyQuestion)
}
