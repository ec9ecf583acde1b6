/*
 * Lets DiffUtil compare an adapter's current list with a new items list, reading the old list
 * straight from that adapter. Date ranges match by equality, sports by their sport value, and
 * settings rows by identity (type 2) or equality. The adapter's list must stay unchanged until the
 * diff has run.
 */
package app.dispatch

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

// The comparison used depends on which adapter the callback was built for, selected by type.
class FilterDiffCallback(
    val source: RecyclerView.Adapter<*>,
    val items: List<*>,
    val type: Int
) : DiffUtil.Callback() {
    /**
     * Type 0 expects a DateRangeAdapter, type 1 a SportFilterAdapter and every other type a
     * SettingsItemAdapter; any other adapter makes the cast throw ClassCastException.
     */
    override fun getOldListSize(): Int {
        return when (type) {
            0 -> (source as DateRangeAdapter).ranges.size
            1 -> (source as SportFilterAdapter).items.size
            2 -> (source as SettingsItemAdapter).items.size
            else -> (source as SettingsItemAdapter).items.size
        }
    }

    /**
     * The new list is the one passed in, not read from the adapter.
     */
    override fun getNewListSize(): Int = items.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            // Date ranges always report changed content, so every matched row is rebound. That
            // lets its check icon follow a new selectedRange, which is not part of DateRange.
            0 -> false
            1 -> ((source as SportFilterAdapter).items[oldItemPosition] as SportItem?) ==
                (items[newItemPosition] as SportItem?)
            // For type 2, a row that is the same instance also counts as unchanged content.
            2 -> areItemsTheSame(oldItemPosition, newItemPosition)
            else -> areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            0 -> (source as DateRangeAdapter).ranges[oldItemPosition] == (items[newItemPosition] as DateRange?)
            // Sports match by sport alone, so a SportItem whose other fields change is an update,
            // not a remove plus insert.
            1 -> ((source as SportFilterAdapter).items[oldItemPosition] as SportItem).sport ==
                (items[newItemPosition] as SportItem).sport
            2 -> (source as SettingsItemAdapter).items[oldItemPosition] === items[newItemPosition]
            else -> (source as SettingsItemAdapter).items[oldItemPosition] == items[newItemPosition]
        }
    }
}
