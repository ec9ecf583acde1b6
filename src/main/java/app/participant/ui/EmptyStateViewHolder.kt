package app.participant.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * An empty-state (or placeholder) row; a tap on it runs [onAction]. [dispatcher] is the same
 * callback under the name the Java click handler reads.
 */
class EmptyStateViewHolder(val binding: ViewBinding, @JvmField val onAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    val dispatcher: Any = onAction

    init {
        binding.root.setOnClickListener { onAction() }
    }
}
