/*
 * Renders splits as a mixed list of split headers, splits and sport transition headers, each with
 * its own view type and layout. submitSplits flattens per-sport splits into that list and submits
 * it. getItemViewType maps item classes to 0, 1 or 2. onCreateViewHolder inflates and checks the
 * matching layout. onBindViewHolder fills split and transition rows; header rows are static and
 * get no binding.
 */
package app.splits

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import nu.veldezo.event_core.databinding.ItemSportTransitionBinding
import nu.veldezo.event_core.databinding.ItemSplitBinding
import app.model.SplitHeader
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import datetime.formatDuration
import kotlin.math.roundToInt
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.SportTransitionHeader

class SplitListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Any item class other than these three throws, so submitted lists must hold only them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SplitHeader -> 0
            is Split -> 1
            is SportTransitionHeader -> 2
            else -> error("No view type implemented.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SplitViewHolder) {
            item as Split
            holder.binding.apply {
                splitName.text = item.label
                pace.text = item.formattedPace()
                // A zero duration shows a dash, and a negative one or one over 1000 whole hours
                // shows 00:00:00. toHours truncates, so 1000h59m still formats normally while
                // 1001h does not.
                splitDuration.text = if (item.duration.isZero) {
                    "-"
                } else if (item.duration.isNegative || item.duration.toHours() > 1000) {
                    "00:00:00"
                } else {
                    item.duration.formatDuration(false, true)
                }
                // percentageBar is rounded to the nearest whole percent; for example, 42.6 becomes
                // 43.
                progressBar.progress = item.percentageBar.roundToInt()
            }
        } else if (holder is TransitionViewHolder) {
            item as SportTransitionHeader
            holder.binding.apply {
                icon.setImageResource(item.sport.iconRes)

                val duration = item.duration
                // Line and time hide together when there is no transition time. The text is set
                // only when a time exists, so a hidden recycled row may keep earlier text.
                line.isVisible = duration != null
                time.isVisible = duration != null
                if (duration != null) {
                    time.text = holder.itemView.context.getString(
                        R.string.mellarel_splits_transition,
                        duration.formatDuration(false, false)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These lookups only require the three text views; the header holder keeps just the
            // root.
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split_header, parent, false)
                ViewBindings.findChildViewById<View>(view, R.id.pace) as TextView?
                    ?: missing(view, R.id.pace)
                ViewBindings.findChildViewById<View>(view, R.id.splitDuration) as TextView?
                    ?: missing(view, R.id.splitDuration)
                ViewBindings.findChildViewById<View>(view, R.id.splitName) as TextView?
                    ?: missing(view, R.id.splitName)
                SplitHeaderViewHolder(view as LinearLayout)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split, parent, false)
                val pace = ViewBindings.findChildViewById<View>(view, R.id.pace) as TextView?
                    ?: missing(view, R.id.pace)
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as LinearProgressIndicator?
                    ?: missing(view, R.id.progressBar)
                val splitDuration = ViewBindings.findChildViewById<View>(view, R.id.splitDuration) as TextView?
                    ?: missing(view, R.id.splitDuration)
                val splitName = ViewBindings.findChildViewById<View>(view, R.id.splitName) as TextView?
                    ?: missing(view, R.id.splitName)
                SplitViewHolder(
                    ItemSplitBinding(view as LinearLayout, pace, progressBar, splitDuration, splitName)
                )
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sport_transition, parent, false)
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
                    ?: missing(view, R.id.icon)
                // line is fetched as plain View, so any view type passes.
                val line = ViewBindings.findChildViewById<View>(view, R.id.line)
                    ?: missing(view, R.id.line)
                val time = ViewBindings.findChildViewById<View>(view, R.id.time) as TextView?
                    ?: missing(view, R.id.time)
                TransitionViewHolder(ItemSportTransitionBinding(view as LinearLayout, icon, line, time))
            }
            else -> error("No viewholder implemented for this view type.")
        }
    }

    /**
     * A single sport gives its splits alone, with no headers. Several sports give, for each sport,
     * a transition header, a split header, then its splits: sports with 3 and 2 splits make
     * 1+1+3+1+1+2 = 9 items. An empty input takes the second branch and yields an empty list.
     */
    fun submitSplits(sportSplits: List<SportSplits>, commitCallback: Runnable?) {
        val result = buildList<Any> {
            if (sportSplits.size == 1) {
                addAll(sportSplits.firstOrNull()?.splits.orEmpty())
            } else {
                sportSplits.forEach { splits ->
                    add(SportTransitionHeader(splits.sport, splits.transitionTime))
                    add(SplitHeader)
                    addAll(splits.splits)
                }
            }
        }
        // commitCallback may be null; when present, it runs once the diffed list is committed.
        submitList(result, commitCallback)
    }

    private fun missing(view: View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(id)}"
        )
    }

    companion object {
        val DIFF_CALLBACK = ItemEqualityChecker(17)
    }
}
