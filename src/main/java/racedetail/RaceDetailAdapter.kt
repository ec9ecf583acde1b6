/*
 * Shows RaceDetailEntityUiModel rows in a RecyclerView and diffs each new list by category, so a
 * row keeps its holder while its visible or selected flag changes. Click listeners are set once
 * per holder in onCreateViewHolder and look the row up when the click happens, so rebinding a
 * recycled holder never adds listeners.
 */
package racedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.ItemRaceDetailEntityBinding

/**
 * The rows of the race detail sheet: each entity by name with a switch (onToggleClick) and a zoom
 * button (onZoomClick); both hand over the row's model.
 */
class RaceDetailAdapter(
    val onToggleClick: (RaceDetailEntityUiModel) -> Unit,
    val onZoomClick: (RaceDetailEntityUiModel) -> Unit,
) : ListAdapter<RaceDetailEntityUiModel, RaceDetailAdapter.EntityHolder>(DIFF_CALLBACK) {

    class EntityHolder(val binding: ItemRaceDetailEntityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityHolder {
        val holder = EntityHolder(ItemRaceDetailEntityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.raceDetailEntityToggle.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or a list change is not
            // yet laid out; getItem would then read a wrong or missing index, so the click is
            // dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onToggleClick(getItem(holder.bindingAdapterPosition))
            }
        }
        holder.binding.raceDetailEntityZoom.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onZoomClick(getItem(holder.bindingAdapterPosition))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: EntityHolder, position: Int) {
        val item = getItem(position)
        holder.binding.name.text = item.category
        // Setting isChecked from code does not call onToggleClick, which listens for clicks, not
        // for check changes, so binding never toggles the category back.
        holder.binding.raceDetailEntityToggle.isChecked = item.visible
        holder.itemView.isSelected = item.selected
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RaceDetailEntityUiModel>() {
            // A row is the same entity when its category matches; areContentsTheSame then compares
            // all three fields through data class equality, so a flipped visible or selected flag
            // rebinds the row.
            override fun areItemsTheSame(oldItem: RaceDetailEntityUiModel, newItem: RaceDetailEntityUiModel) =
                oldItem.category == newItem.category

            override fun areContentsTheSame(oldItem: RaceDetailEntityUiModel, newItem: RaceDetailEntityUiModel) =
                oldItem == newItem
        }
    }
}
