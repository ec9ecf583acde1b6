/*
 * Turns values from the events overview flows into screen updates on the fragment. With index 0,
 * each value must be a list of overview items, which is flattened into the adapter's list with a
 * header enum placed before each non-empty section. With any other index, each value must be a
 * Boolean, which shows or dismisses the subscription snackbar. The fragment's sports filter,
 * section spacing flag, adapter and snackbar are read through with(fragment) on every emission, so
 * each update uses their state at that moment.
 */
package app.events.overview

import app.events.overview.items.NoItemsPlaceholder
import app.events.overview.items.OverviewEventsItem
import app.events.overview.items.OverviewItem
import kotlinx.coroutines.flow.FlowCollector
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType

class OverviewCollector(
    private val fragment: EventsOverviewFragment,
    private val index: Int
) : FlowCollector<Any?> {

    // Index 0 collects the overview items, any other index the newsletter subscription state
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        with(fragment) {
            when (index) {
                0 -> with(eventsAdapter) {
                    // A new list is built and submitted on every emission, so the adapter receives
                    // a whole replacement list each time.
                    submitList(buildList<Any> {
                        (value as List<OverviewItem>).forEach { item ->
                            when (item) {
                                is OverviewEventsItem -> {
                                    val overview = item.value

                                    // Sports
                                    overview.sportCounts.filter {
                                        // Only sport counts whose sport is in the fragment's
                                        // sports collection are kept. If none match, neither the
                                        // header nor the list is added.
                                        it.sport in sports
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            add(EventsOverviewHeaderType.SPORTS)
                                            // The filtered list goes in as a single element right
                                            // after its header, as in [SPORTS, counts], not as
                                            // separate entries.
                                            add(it)
                                        }
                                    }

                                    // Today's events
                                    if (overview.today.events.isNotEmpty()) {
                                        add(EventsOverviewHeaderType.TODAY)
                                        add(overview.today)
                                    }

                                    // Upcoming events
                                    if (overview.upcoming.events.isNotEmpty()) {
                                        add(EventsOverviewHeaderType.UPCOMING)
                                        add(overview.upcoming)
                                    }

                                    // Past events
                                    if (overview.finished.events.isNotEmpty()) {
                                        add(EventsOverviewHeaderType.FINISHED)
                                        add(overview.finished)
                                    }

                                    // Favourite events
                                    if (overview.favoriteEvents.isNotEmpty() && sectionSpacingEnabled) {
                                        // Favourites get no header enum and are added only when
                                        // sectionSpacingEnabled is true.
                                        add(overview.favoriteEvents)
                                    }
                                }
                                // The placeholder goes at lastIndex of the list built so far. With
                                // [TODAY, today], lastIndex is 1, so it lands before today; with
                                // an empty list, lastIndex is -1, so it goes at 0.
                                NoItemsPlaceholder -> add(
                                    lastIndex.takeIf { it != -1 } ?: 0,
                                    NoItemsPlaceholder
                                )
                            }
                        }
                    })
                }
                else -> {
                    // A non-Boolean value throws ClassCastException here. true sets the subscribed
                    // text and shows the snackbar; false dismisses it.
                    if (value as Boolean) {
                        subscriptionSnackbar.value.setText(R.string.you_are_now_subscribed_to_the_newsletter)
                        subscriptionSnackbar.value.show()
                    } else {
                        subscriptionSnackbar.value.dismiss()
                    }
                }
            }
        }
    }
}
