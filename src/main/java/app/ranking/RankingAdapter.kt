/*
 * Shows rankings as a horizontal row of text labels, one per RankingItem, with diffing done by a
 * shared ItemEqualityChecker. Each row is built from a layout whose name and space views are
 * required. Each row is bound with a color that marks the selected ranking.
 */
package app.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import common.AdapterCallback
import app.dispatch.ItemEqualityChecker
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.SpaceRowBinding
import model.RankingItem
import nl.meetmijntijd.grandmasmarathon.R
import app.event.ActiveEvent
import util.CoroutineAwaiter.resolveColor
import androidx.viewbinding.ViewBindings

class RankingAdapter(
    val listener: RankingListener
) : ListAdapter<RankingItem, RankingItemViewHolder>(diff) {

    companion object {
        // Shared reference used for efficient diffing
        @Suppress("UNCHECKED_CAST")
        val diff = ItemEqualityChecker(4) as DiffUtil.ItemCallback<RankingItem>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingItemViewHolder {
        // Each holder gets its own AdapterCallback tied to this adapter.
        val clickHandler = AdapterCallback(6, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_ranking_item, parent, false)
        // missingId holds the ID being looked up, so the exception below names the first view that
        // was not found.
        var missingId = R.id.name
        val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
        if (name != null) {
            missingId = R.id.space
            val space = ViewBindings.findChildViewById<View>(view, R.id.space) as Space?
            if (space != null) {
                val binding = SpaceRowBinding(view as LinearLayout, name, space, 1)
                return RankingItemViewHolder(binding, clickHandler)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RankingItemViewHolder, position: Int) {
        val item = getItem(position)
        // With three items, position 2 is last and its spacer is hidden, while positions 0 and 1
        // keep it.
        val isLast = currentList.lastIndex == position
        val binding = holder.binding
        binding.labelText.text = item.ranking.name
        // Selected items take the active event's primary color; others resolve the subtitle text
        // color attribute from the row's theme.
        val textColor = if (item.selected) {
            ActiveEvent.primaryColor()
        } else {
            resolveColor(R.attr.subtitleTextColor, binding.root)
        }
        binding.labelText.setTextColor(textColor)
        // No trailing space after the last item
        binding.spacer.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
