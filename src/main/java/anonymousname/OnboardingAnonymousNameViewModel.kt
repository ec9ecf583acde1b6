package anonymousname

import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Name step of the anonymous onboarding. Next with a blank name shows the required-name error;
 * otherwise the error clears and goToNextAppSetupStep carries the entered name.
 */
class OnboardingAnonymousNameViewModel : ViewModelBase() {

    /** The entered name; the screen writes it on each edit. */
    class Field(val flow: MutableStateFlow<String>)

    val name = Field(MutableStateFlow(""))
    val error = MutableLiveData<Int?>()
    val goToNextAppSetupStep = SingleLiveEvent<String>()

    fun continueOnClicked() {
        val entered = name.flow.value.trim()
        if (entered.isEmpty()) {
            error.value = R.string.register_first_name_error_required
            return
        }
        error.value = null
        goToNextAppSetupStep.value = entered
    }
}
