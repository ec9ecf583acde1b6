package app.selfie

import androidx.recyclerview.widget.RecyclerView
import app.binding.SliderFilterBinding

/** A row of the overlay names; a tap on it passes the row's position to [onClick]. */
class OverlayNameViewHolder(
    val binding: SliderFilterBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.rootView)
{
    init {
        binding.rootView.setOnClickListener { onClick(bindingAdapterPosition) }
    }

    /** The row's position in its adapter. */
    fun bindingPosition(): Int = bindingAdapterPosition
}
