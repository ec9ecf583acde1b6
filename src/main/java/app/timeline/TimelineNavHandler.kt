/*
 * Routes the timeline screen's argument-less callbacks through one invoke, with caseId picking the
 * job. The jobs are startup checks for feature discovery and the past-event notice, screen
 * navigation, loading the next page, newsletter activation, building a subscribed snackbar, and
 * switching events. Each case works on the passed fragment and its timelineViewModel. Case 6
 * returns the snackbar, and every other case returns Unit.
 */
package app.timeline

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsParams
import app.event.ActiveEvent
import app.race.FeatureStore
import navigation.navigateSafely
import analytics.AnalyticsEvent
import app.ui.binding.LazyFactory
import app.util.Navigation
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment

// Handles the timeline fragment's argument-less callbacks, selected by caseId.
class TimelineNavHandler(val fragment: TimelineFragment, val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Feature discovery is dismissed once: only when the feature is enabled, the shown
                // flag is unset and this event's id is among the seen ids. The flag is then saved
                // as true, so later calls skip this step.
                fragment.timelineViewModel.isFeatureEnabled().also { enabled ->
                    if (enabled) {
                        val discoveryShown = FeatureStore.defaultPreferences
                            .getBoolean("feature_discovery_shown", false)
                        if (!discoveryShown && FeatureStore.getSeenIds()
                                .contains(fragment.timelineViewModel.eventId)
                        ) {
                            Navigation.dismissFeature(
                                fragment.timelineViewModel.featureDiscovery
                            )
                            val prefs = FeatureStore.defaultPreferences
                            prefs.edit {
                                Navigation.putValue(
                                    this,
                                    Pair("feature_discovery_shown", true)
                                )
                            }
                        }
                    }
                }
                // Runs whatever the feature check decided, but only when an active event is set.
                ActiveEvent.eventStateFlow.value?.let { event ->
                    val eventShown = ChronoUnit.WEEKS.between(
                        event.startDate,
                        ZonedDateTime.now()
                    ) > 2
                    val prefs = FeatureStore.defaultPreferences
                    // Example: an event that started three weeks ago, with its id not among the
                    // stored event ids, shows the notice; one that started two weeks ago does not,
                    // because WEEKS.between counts whole weeks and the result must exceed 2.
                    val shouldShow =
                        !FeatureStore.getEventIds(prefs).contains(fragment.timelineViewModel.eventId) && eventShown
                    val flow = fragment.timelineViewModel.pastEventNoticeVisible
                    flow.value = shouldShow
                }
            }
            1 -> navigateSafely(R.id.action_timeline_to_profile, fragment.navController)

            2 -> navigateSafely(R.id.action_timeline_to_findParticipantsFragment, fragment.navController)

            3 -> navigateSafely(R.id.action_timeline_to_settingsFragment, fragment.navController)

            4 -> {
                val timelineViewModel = fragment.timelineViewModel
                // Loads only when the pagination has a next link, so nothing happens on the last
                // page.
                timelineViewModel.pagination?.links?.next?.let { nextPage ->
                    timelineViewModel.viewModelScope.launch { timelineViewModel.loadNextPage(nextPage) }
                }
            }

            5 -> {
                val viewModel = fragment.timelineViewModel
                // Activation is launched without waiting for it, so the analytics event below is
                // logged before activation finishes.
                viewModel.viewModelScope.launch { viewModel.activateNewsletter() }
                viewModel.roleSelection.tracker.track(
                    AnalyticsEvent("newsletter_card_click_activate_newsletter", AnalyticsParams())
                )
            }

            6 -> {
                // The !! throws if the email drawable cannot be loaded; the message is then
                // cleared before the snackbar is returned to the caller.
                val snackbar = LazyFactory.createSnackbar(
                    fragment.binding.coordinator,
                    fragment.requireContext().getDrawable(R.drawable.ic_email)!!,
                    fragment.requireContext().getColor(R.color.colorBlack),
                    fragment.getString(R.string.subscribed),
                    ""
                )
                snackbar.setMessage("")
                return snackbar
            }

            7 -> {
                fragment.timelineViewModel.roleSelection.tracker.track(
                    AnalyticsEvent("timeline_click_notifications", AnalyticsParams())
                )
                navigateSafely(R.id.action_timeline_to_notificationsFragment, fragment.navController)
            }

            8 -> {
                fragment.timelineViewModel.roleSelection.tracker.track(
                    AnalyticsEvent("timeline_click_following", AnalyticsParams())
                )
                navigateSafely(R.id.action_timeline_to_favoritesFragment, fragment.navController)
            }

            else -> {
                // Reloads the timeline before handing off to the fragment's event-switch handling.
                fragment.timelineViewModel.reload()
                TimelineFragment.onEventSwitchClicked(fragment)
            }
        }
        return Unit
    }
}
