package survey

import entity.SurveyFull
import model.SurveyItem

/** A survey as the detail sheet answers it: every option of its questions is one of [answers]. */
class SurveyQuestion(val full: SurveyFull) {
    val answers: List<SurveyAnswer>
        get() = full.questions.flatMap { question -> question.options.map { SurveyAnswer(question, it) } }
}

/** One option of [question] that can be chosen. */
class SurveyAnswer(val question: model.SurveyQuestion, private val option: SurveyItem) {
    fun option(): SurveyItem = option
}
