package entity

import model.SurveyQuestion

/** A survey of a chat message with its questions. */
data class SurveyFull(
    val id: Long,
    val chatMessageUuid: String,
    val questions: List<SurveyQuestion> = emptyList(),
) {
    /** The survey row itself (table survey), without its questions. */
    val survey: app.entity.Survey get() = app.entity.Survey(id, chatMessageUuid)
}
