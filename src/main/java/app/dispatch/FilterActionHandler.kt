/*
 * Serves as the callback for the filter controls of an EventFilterAdapter. invoke casts its
 * argument to what the chosen action expects, builds a changed copy of holder.filter and hands it
 * to holder.filterListener. Two actions skip the filter: type 4 shows a date picker on
 * holder.fragmentManager, and any type outside 0 to 5 toggles a key in holder.expandedKeys. An
 * argument of the wrong type throws ClassCastException.
 */
package app.dispatch

import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import app.locale.model.Country
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

// Each type value stands for one filter action on the holder.
class FilterActionHandler(
    val holder: EventFilterAdapter,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val item = o as SportItem
                holder.run {
                    // Toggles the tapped sport: a sport already present is removed and an absent
                    // one is added. A null sports list starts out empty.
                    val sports = filter.sports?.toMutableList() ?: mutableListOf()
                    val sport = item.sport

                    if (sports.contains(sport)) {
                        sports.remove(sport)
                    } else {
                        sports.add(sport)
                    }

                    // An emptied list is sent as null. For example, removing the only selected
                    // sport gives sports = null, not an empty list.
                    filterListener(filter.copy(sports = sports.takeIf { it.isNotEmpty() }))
                }
            }

            1 -> {
                // A null argument clears the country in the copy.
                val item = o as Country?
                holder.run {
                    filterListener(filter.copy(country = item))
                }
            }

            2 -> {
                // The element type is not checked, so a list of other elements gets past this
                // cast. A null argument clears the distances.
                val item = o as List<Int>?
                holder.run {
                    filterListener(filter.copy(distances = item))
                }
            }

            3 -> {
                // As with distances, only the list itself is checked, and null clears the race
                // states.
                val item = o as List<RaceState>?
                holder.run {
                    filterListener(filter.copy(raceStates = item))
                }
            }

            4 -> {
                // Shows the picker with no tag. The picker's result is not handled in this branch.
                val fragment: DialogFragment = o as MaterialDatePicker<*>
                fragment.show(holder.fragmentManager, null)
            }

            5 -> {
                val item = o as DateRange?
                holder.run {
                    filterListener(filter.copy(dateRange = item))
                }
            }

            else -> {
                // Adds the key when it is absent and removes it otherwise. This branch calls no
                // listener.
                val item = o as EventFilterKey
                holder.run {
                    if (!expandedKeys.contains(item)) {
                        expandedKeys.add(item)
                    } else {
                        expandedKeys.remove(item)
                    }
                }
            }
        }
    }
}
