/*
 * Renders StatItem rows in a RecyclerView through ListAdapter. ListAdapter diffs each submitted
 * list off the main thread with DIFF_CALLBACK and rebinds only the rows that changed. Each
 * ViewHolder wraps a row binding that is assembled by hand from the inflated layout.
 */
package stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.ItemParticipantStatBinding

/**
 * The statistics list of the participant detail pages (statsRecycler): one [StatItem] a row, value
 * above its label. The pages' handlers fill it with submitList.
 */
class StatsAdapter : ListAdapter<StatItem, StatsAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: ItemParticipantStatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_participant_stat, parent, false)
        /**
         * Each required child is looked up, and a missing one throws with its resource name. The
         * root must be a LinearLayout, or the final cast fails.
         */
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val value = ViewBindings.findChildViewById<View>(view, R.id.value) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value))
        return ViewHolder(ItemParticipantStatBinding(view as LinearLayout, title, value))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.value.text = item.value
        holder.binding.title.text = item.label
    }

    companion object {
        /** Rows are the same statistic when their types match. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StatItem>() {
            // Identity is the type alone, so a row whose value or label changes keeps its place
            // and is only rebound, because the data class equality below then differs.
            override fun areItemsTheSame(oldItem: StatItem, newItem: StatItem): Boolean = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: StatItem, newItem: StatItem): Boolean = oldItem == newItem
        }
    }
}
