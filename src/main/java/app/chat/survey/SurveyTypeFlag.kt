package app.chat.survey

/** The question types of a chat survey, as the question's type holds them. */
object SurveyTypeFlag {
    /** A question answered in the detail sheet's selector. */
    const val DETAIL_VIEW_SELECTOR = "DETAIL_VIEW_SELECTOR"
}
