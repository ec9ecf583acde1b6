/*
 * Acts as one Function1 whose kind picks the action for the overview fragment. Kind 0 refreshes
 * the view model and 1 sets the swipe-refresh spinner from a Boolean. Kind 2 detaches the
 * fragment's listeners and list adapter from a binding. Any other kind tracks and navigates for a
 * tapped Event or filter preset.
 */
package app.events.overview

import analytics.AnalyticsEvent
import app.ui.binding.FragmentEventsOverviewBinding
import navigation.navigateSafely
import directions.EventFilterMapper
import navigation.EventSelectedAction
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import tracking.AnalyticsParams

/**
 * Kind 0 ignores its argument, while kinds 1 and 2 cast it and throw ClassCastException for any
 * other type.
 */
class EventsOverviewCallbacks (val fragment: EventsOverviewFragment, val kind: Int) :
        Function1<Any, Unit> {
        override fun invoke(it: Any) {
                when (kind) {
                        0 -> {
                                fragment.viewModel.refresh()
                        }
                        1 -> {
                                fragment.binding.swipeRefresh.isRefreshing = it as Boolean
                        }
                        2 -> {
                                with(it as FragmentEventsOverviewBinding) {
                                        // Removing the offset listener and nulling the adapter
                                        // drops the references the views hold to the fragment and
                                        // to EventsOverviewAdapter.
                                        appBar.removeOnOffsetChangedListener(fragment)

                                        fragment.leftShape = null
                                        fragment.rightShape = null

                                        eventsList.run { adapter = null }
                                }
                        }
                        else -> {
                                // Arguments that are neither an Event nor an EventFilterPreset are
                                // ignored without error.
                                when (it) {
                                        is Event -> {
                                                val id = it.id
                                                // The click is tracked with the event's id and name
                                                // before navigation starts.
                                                fragment.viewModel.analytics.tracker.track(
                                                        AnalyticsEvent(
                                                                "event_overview_click_event",
                                                                AnalyticsParams(id, it.name)
                                                        )
                                                )
                                                navigateSafely(fragment.argumentsProvider.value, EventSelectedAction(id))
                                        }
                                        is EventFilterPreset -> {
                                                navigateSafely(fragment.argumentsProvider.value, EventFilterMapper.toDirections(it))
                                        }
                                }
                        }
                }
        }
}
