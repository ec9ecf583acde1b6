/*
 * Loads the fragment's event from the repository and publishes it through ActiveEvent.updateEvent,
 * doing nothing further when the repository returns null.
 */
package app.timeline

import app.event.ActiveEvent
import flows.awaitEvent
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import prefs.Preferences

internal suspend fun TimelineFragment.TimelineEventLoader() {
    val currentState = Preferences.getSelectedEventId()
    // With no stored selection, or one that differs from the view model's event, first suspends on
    // the onboarding event flow's awaitEvent(false).
    if (currentState == null || timelineViewModel.eventId != currentState) {
        onboardingViewModel.value.eventFlow.awaitEvent(false)
    }
    timelineViewModel.eventId.let { eventId ->
        timelineViewModel.eventRepository.loadEvent(eventId)?.let { loadedEvent ->
            ActiveEvent.updateEvent(loadedEvent)
        }
    }
}
