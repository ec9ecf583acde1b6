package model

/** A survey of the chat; selectedOption is the chosen option's text, null while none is chosen. */
class SurveyItem(var selectedOption: String?)
