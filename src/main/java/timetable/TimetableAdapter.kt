/*
 * Shows timetable items as list rows. ListAdapter diffs each submitted list with the callback it
 * is given, onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills
 * that binding from the item at the position. DIFF_CALLBACK is the callback meant to be passed in.
 */
package timetable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.databinding.ItemTimetableRowBinding

/** The timetable's rows (TimetableItem): icon, title, subtitle and the row's time (HH:mm). */
class TimetableAdapter(
    diffCallback: DiffUtil.ItemCallback<TimetableItem>,
) : ListAdapter<TimetableItem, TimetableAdapter.RowHolder>(diffCallback) {

    class RowHolder(val binding: ItemTimetableRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ItemTimetableRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Every view is set on each bind because holders are reused for other positions; a skipped
     * view would keep the previous item's value.
     */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.binding.timetableRowIcon.setImageResource(item.icon.imageRes)
        holder.binding.timetableRowTitle.text = item.title
        holder.binding.timetableRowSubtitle.text = item.subtitle
        /**
         * A null time gives an empty text, not "null"; a time of 9:05 shows "09:05".
         */
        holder.binding.timetableRowTime.text = item.time?.format(DateTimeFormatter.ofPattern("HH:mm")).orEmpty()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TimetableItem>() {
            // Identity is race id plus title, so a row whose title changes counts as removed and
            // inserted, not changed.
            override fun areItemsTheSame(oldItem: TimetableItem, newItem: TimetableItem) =
                oldItem.raceId == newItem.raceId && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: TimetableItem, newItem: TimetableItem) =
                oldItem == newItem
        }
    }
}
