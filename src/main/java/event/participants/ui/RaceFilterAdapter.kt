/*
 * Shows race filter chips through ListAdapter, diffing items by race id. Each chip shows the race
 * name, or a localized all-participants label for the -1 entry. Selected chips get the event's
 * accent color, and a click reports that chip's race to the listener.
 */
package event.participants.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.ActiveEvent
import app.participant.RaceFilterItem
import util.CoroutineAwaiter.resolveColor
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

class RaceFilterAdapter(
    val listener: (Race) -> Unit
) : ListAdapter<RaceFilterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RaceFilterItem>() {
            // Matching race ids mean the same item, so a selection change rebinds the chip in
            // place instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: RaceFilterItem, newItem: RaceFilterItem): Boolean =
                oldItem.race.id == newItem.race.id

            override fun areContentsTheSame(oldItem: RaceFilterItem, newItem: RaceFilterItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item is looked up when the click happens, so the listener gets whichever race
        // currently sits at that position.
        val onClick = { position: Int -> listener(getItem(position).race) }
        val binding = HorizontalRaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RaceHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is RaceHolder) {
            // Only the last chip hides its trailing spacer; for example, with 4 items position 3
            // gets GONE and positions 0 to 2 stay VISIBLE.
            val lastIndex = currentList.lastIndex
            val isLast = lastIndex == position
            val race = item.race
            val raceId = race.id
            val binding = holder.binding
            if (raceId == -1L) {
                binding.name.text = binding.root.resources.getText(R.string.ranking_all_participants_item)
            } else {
                binding.name.text = race.name
            }
            val color = if (item.selected) ActiveEvent.getAccentColor()
            else resolveColor(R.attr.subtitleTextColor, binding.root)
            binding.name.setTextColor(color)
            val visibility = if (isLast) View.GONE else View.VISIBLE
            binding.space.visibility = visibility
        }
    }
}
