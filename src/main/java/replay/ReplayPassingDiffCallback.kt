package replay

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * EqualityComparator's kind 2, split off for ReplayPassingAdapter: passings are the same item when
 * their ids match, and the same content when they are equal.
 */
class ReplayPassingDiffCallback : DiffUtil.ItemCallback<ReplayPassing>() {

    override fun areContentsTheSame(oldItem: ReplayPassing, newItem: ReplayPassing): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areItemsTheSame(oldItem: ReplayPassing, newItem: ReplayPassing): Boolean {
        return oldItem.id == newItem.id
    }
}
