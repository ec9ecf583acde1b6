package listener

import entity.SurveyFull
import model.ChatMessage
import survey.SurveyQuestion

/**
 * The survey row a detail sheet was opened from: the sheet hands its option changes and its
 * submit to [viewHolder] (a chatui.ChatComponent) for [chatMessage]'s survey at [position].
 */
class SurveyDetailListener {
    var surveyFull: SurveyFull? = null
    var viewHolder: Any? = null
    var chatMessage: ChatMessage? = null
    var position: Int = 0

    val host: Any? get() = viewHolder
    val message: ChatMessage? get() = chatMessage
    val survey: SurveyQuestion? get() = surveyFull?.let { SurveyQuestion(it) }
}
