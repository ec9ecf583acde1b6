package message

/** The option [optionId] of a survey was given [value] in the detail sheet. */
class SurveyOptionChange(val optionId: Long, val value: String?)
