/*
 * Turns a tapped item into what the adapter's onItemClick receives, either an Event or a filter
 * preset. The kind given in onCreateViewHolder decides how the argument is read, and the cast for
 * that kind throws if the argument has another type.
 */
package app.events.overview

import countries.Country
import items.ShowAllItem
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventFilterPresetCountry
import nu.veldezo.event_core.data.model.EventFilterPresetFinished
import nu.veldezo.event_core.data.model.EventFilterPresetSport
import nu.veldezo.event_core.data.model.EventFilterPresetToday
import nu.veldezo.event_core.data.model.EventFilterPresetUpcoming
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType

class OverviewSelectionFunction(
    val adapter: EventsOverviewAdapter,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(id: Any) {
        when (kind) {
            0 -> {
                adapter.onItemClick.invoke(
                    when (adapter.currentList[id as Int] as EventsOverviewHeaderType) {
                        // `return` exits invoke, so tapping the sports header calls nothing.
                        EventsOverviewHeaderType.SPORTS -> return
                        EventsOverviewHeaderType.TODAY -> EventFilterPresetToday
                        EventsOverviewHeaderType.UPCOMING -> EventFilterPresetUpcoming
                        EventsOverviewHeaderType.FINISHED -> EventFilterPresetFinished
                    },
                )
            }

            1 -> {
                adapter.onItemClick.invoke(id as Event)
            }

            2 -> {
                val item = id as ShowAllItem
                val preset =
                    when (item.kind) {
                        EventCategory.TODAY -> EventFilterPresetToday
                        EventCategory.UPCOMING -> EventFilterPresetUpcoming
                        EventCategory.FINISHED -> EventFilterPresetFinished
                    }

                adapter.onItemClick.invoke(preset)
            }

            3 -> {
                adapter.onItemClick.invoke(
                    EventFilterPresetSport(
                        id as Sport,
                    ),
                )
            }

            // Kind 4 maps a sport exactly as kind 3 does.
            4 -> {
                adapter.onItemClick.invoke(
                    EventFilterPresetSport(
                        id as Sport,
                    ),
                )
            }

            else -> {
                // Only the country's code is passed into the preset.
                adapter.onItemClick.invoke(
                    EventFilterPresetCountry(
                        (id as Country).code,
                    ),
                )
            }
        }
    }
}
