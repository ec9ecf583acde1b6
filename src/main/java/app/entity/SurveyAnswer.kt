package app.entity

/**
 * The app user's answer to a survey question in chat [chatId] (table survey_answer): a number in
 * [valueInt] or a text in [valueString].
 */
data class SurveyAnswer(
    val id: Long,
    val surveyQuestionId: Long,
    val chatId: Long,
    val valueInt: Int?,
    val valueString: String?,
)
