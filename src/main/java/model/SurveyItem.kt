package model

/**
 * An option of a survey question: its [value] (the option's text), [id] and [position] among the
 * question's options; selectedOption is the chosen option's text, null while it is not chosen.
 */
class SurveyItem(val value: String, val id: Long = 0, val position: Int = 0, var selectedOption: String? = null) {
    /** The option's text as the selectors show it. */
    val text: String get() = value
}
