package model

/** A question of a survey, by its name; type says how it is answered (options, slider or text). */
data class SurveyQuestion(
    val id: Long,
    val surveyId: Long,
    val name: String,
    val type: String? = null,
    val options: List<SurveyItem> = emptyList(),
    val minValue: Int = 0,
    val maxValue: Int = 0,
)
