package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearImageBinding

/** A row of a check icon and a label; a tap hands the row's position to callback. */
class DateRangeViewHolder(
    val binding: LinearImageBinding,
    val callback: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        if (callback != null) {
            binding.root.setOnClickListener { callback.invoke(bindingAdapterPosition) }
        }
    }
}
