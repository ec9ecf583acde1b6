package app.feature.submit

import app.chat.message.SurveyOrWebPageMessageHolder

/** Tells the holder's view model that the detail sheet's survey was submitted. */
class SubmitSurveyListener(private val holder: SurveyOrWebPageMessageHolder) : () -> Unit {
    override fun invoke() {
        holder.viewModel.surveySubmitLiveData.value = true
    }
}
