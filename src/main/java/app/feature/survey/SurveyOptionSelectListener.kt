package app.feature.survey

import app.chat.message.SurveyOrWebPageMessageHolder
import message.SurveyOptionChange
import model.SurveyItem

/** Hands an option chosen in the detail sheet's survey to the holder's view model. */
class SurveyOptionSelectListener(private val holder: SurveyOrWebPageMessageHolder) : (Any) -> Unit {
    override fun invoke(data: Any) {
        val option = data as SurveyItem
        holder.viewModel.surveyOptionLiveData.value = SurveyOptionChange(option.id, option.value)
    }
}
