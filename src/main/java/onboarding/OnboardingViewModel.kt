package onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Event

/**
 * Activity-wide state of the onboarding: [eventFlow] holds the event it picked, null until one is
 * picked. The timeline waits on it when no event id is stored yet.
 */
class OnboardingViewModel : ViewModel() {
    val eventFlow = MutableStateFlow<Event?>(null)
}
