package app.timetable

import androidx.core.view.isVisible
import app.events.MapEventsUpdate
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * Functions of [TimetableFragment] that take one value; [id] selects one: 0 whether live tracking
 * is on (the feature view is shown only then), 4 the timetable rows for the list, 5 the race with
 * its highlights, whose markers are drawn once the map is set up.
 */
class FragmentLambda(val fragment: TimetableFragment, val id: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (id) {
            0 -> fragment.binding.accessFeatureLayout.isVisible = value as Boolean
            4 -> fragment.adapter.submitList(value as List<TimetableItem>?)
            else -> {
                val update = value as MapEventsUpdate? ?: return
                fragment.mapController?.setHighlights(update.race.highlights.filterIsInstance<Poi>())
            }
        }
    }
}
