/*
 * Binds RaceRow items, each a race and whether it is the selected one, to horizontal race items.
 * The tap listener is set once per holder in onCreateViewHolder and looks the row up when the tap
 * happens, so onRaceClick gets only the row's race.
 */
package racelist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import model.RaceRow
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

/**
 * The rows of the race list sheet: each race by name, the selected one in bold. A tap hands the
 * row's race to onRaceClick; onCloseClick closes the sheet.
 */
class RaceListAdapter(
    val onRaceClick: (Any?) -> Unit,
    val onCloseClick: (Any?) -> Unit,
) : ListAdapter<RaceRow, RaceListAdapter.RaceHolder>(DIFF_CALLBACK) {

    class RaceHolder(val binding: HorizontalRaceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceHolder {
        val holder = RaceHolder(HorizontalRaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            // A row being removed, or one whose list change is not yet laid out, has NO_POSITION,
            // so a tap on it is ignored instead of reading a wrong index.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onRaceClick(getItem(holder.bindingAdapterPosition).race)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RaceHolder, position: Int) {
        val row = getItem(position)
        holder.binding.name.text = row.race.name
        // Both styles are set because holders are recycled; setting only bold would leave a reused
        // holder bold for an unselected race.
        holder.binding.name.setTypeface(null, if (row.selected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.isSelected = row.selected
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemEqualityChecker(20) as DiffUtil.ItemCallback<RaceRow>
    }
}
