package event.participants.ui

import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

/** A race chip; a tap reports the holder's current position to [onClick]. */
class RaceHolder(val binding: HorizontalRaceItemBinding, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}
