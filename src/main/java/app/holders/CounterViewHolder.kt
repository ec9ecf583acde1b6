package app.holders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerControlsBinding
import kotlinx.coroutines.Job

/**
 * The countdown row of the timeline header (layout item_header_counter). [job] is the running
 * countdown of the last bind; [lifecycleOwner] bounds it.
 */
class CounterViewHolder(
    playerControlsBinding: PlayerControlsBinding,
    val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(playerControlsBinding.root) {
    val binding = CounterViews(playerControlsBinding)
    var job: Job? = null
}

/** The counter row's views, named by role, from its binding (variant 1). */
class CounterViews(binding: PlayerControlsBinding) {
    val root = binding.root

    /** The space below the row, shown only below the last row. */
    val firstButtonView: View = binding.firstButtonView
    val days: TextView = binding.counterText
    val eventDate: TextView = binding.seekbarMaxText
    val hours = binding.secondButtonView as TextView
    val minutes = binding.seekbarView as TextView
    val seconds = binding.secondaryView as TextView
    val title = binding.tertiaryView as TextView
}
