/*
 * Runs one fragment callback, chosen by the fixed ordinal given at construction, on an untyped
 * payload. Each branch casts the payload to the type it expects, so a mismatched payload throws
 * ClassCastException. Branches either update the fragment's refresh indicator and adapters, or
 * forward the work to the view model and navigation.
 */
package events.list

import analytics.AnalyticsEvent
import navigation.navigateSafely
import tracking.AnalyticsParams
import nu.veldezo.event_core.data.model.Event
import app.zallevik.EventFilterMapItem
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/** Callbacks used by [EventsListFragment]; [ordinal] selects which one runs. */
class EventsListCallback(
    private val fragment: EventsListFragment,
    private val ordinal: Int,
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        // Ordinals 0 to 3 are matched explicitly; every other value, negative ones included, falls
        // to the preset branch.
        when (ordinal) {
            0 -> {
                val loading = payload as Boolean
                fragment.binding.swipeRefresh.isRefreshing = loading
            }

            1 -> {
                val filterPresets = payload as List<EventFilterMapItem>
                fragment.itemAdapter.replaceItems(filterPresets)
            }

            2 -> {
                val events = payload as List<Event>
                // hasMore is true only while the current pagination has a next link. A null
                // pagination or null links count as no further pages.
                fragment.listAdapter.submit(
                    newItems = events,
                    hasMore = fragment.viewModel.pagination?.links?.next != null,
                )
            }

            3 -> {
                val event = payload as Event
                val eventId = event.id
                val analytics = fragment.viewModel.analytics
                // The click is tracked with the event's ID before navigation to that event starts.
                analytics.tracker.track(
                    AnalyticsEvent(
                        name = "event_overview_click_event",
                        params = AnalyticsParams(eventId),
                    ),
                )
                navigateSafely(fragment.navController, EventDirection(eventId))
            }

            else -> {
                val preset = payload as EventFilterPreset
                fragment.viewModel.selectPreset(preset)
            }
        }
    }
}
