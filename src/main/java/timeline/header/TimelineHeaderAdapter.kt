/*
 * Shows timeline header items of three kinds (countdown counters, buttons and statistics) in a
 * RecyclerView list whose updates are diffed by a shared item callback. getItemViewType maps each
 * item subtype to a fixed constant. onCreateViewHolder turns that constant back into an inflated,
 * checked layout wrapped in a holder, and onBindViewHolder fills that holder from the item and
 * from whether it is the last row. Counter rows start a countdown job stored both on the holder
 * and in the adapter's job list; rebinding and recycling cancel the holder's job, and detaching
 * from the RecyclerView cancels all of them.
 */
package timeline.header

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerControlsBinding
import app.binding.ScreenSectionBinding
import app.common.ViewHolders
import app.dispatch.ItemEqualityChecker
import app.holders.ButtonViewHolder
import app.holders.CounterViewHolder
import app.holders.StatisticsContent
import app.holders.StatisticsViewHolder
import app.holders.setupCountdownTime
import app.timeline.TimelineClickHandler
import androidx.viewbinding.ViewBindings
import extensions.launchOnLifecycle
import datetime.formatLocalizedDate
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.HeaderButtonColor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import java.time.format.FormatStyle
import kotlinx.coroutines.Job

class TimelineHeaderAdapter(
    private val timelineFragment: TimelineFragment,
    private val listener: TimelineClickHandler
) : ListAdapter<TimelineHeaderComponent, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Collects every job started in bind so all of them can be passed to cancel on detach. Recycling
     * does not remove entries; only onDetachedFromRecyclerView clears the list.
     */
    private val jobs: ArrayList<Job> = ArrayList()

    companion object {
        // A single callback is shared by all adapter instances; ListAdapter uses it to work out
        // which rows changed when a new list is submitted.
        val DIFF_CALLBACK = ItemEqualityChecker(28) as androidx.recyclerview.widget.DiffUtil.ItemCallback<TimelineHeaderComponent>
    }

    override fun getItemViewType(position: Int): Int {
        // These constants must equal the cases in onCreateViewHolder; a type missing there falls
        // to ViewHolders.create instead of getting its own layout.
        return when (getItem(position)) {
            is TimelineHeaderComponent.Button -> -1377687758
            is TimelineHeaderComponent.Counter -> 957830652
            is TimelineHeaderComponent.Statistics -> -94588637
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This is compared against the current list, so with three items only position 2 counts as
        // last.
        val isLast = position == currentList.lastIndex

        when (holder) {
            is CounterViewHolder -> {
                // The cast holds because the holder was created from this item's own view type.
                val component = item as TimelineHeaderComponent.Counter
                // Stops the countdown of the item this holder showed before, so two jobs never
                // update the same text views.
                holder.job?.cancel(null)
                holder.binding.run {
                    title.text = component.title
                    eventDate.text = formatLocalizedDate(component.timestamp, FormatStyle.MEDIUM)
                    // Bottom space is only shown below the last item
                    firstButtonView.visibility = if (isLast) View.VISIBLE else View.GONE
                }

                // The job is kept on the holder for per-row cancelling and in jobs for cancelling
                // on detach; jobs grows by one on every counter bind.
                holder.job = launchOnLifecycle(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                    setupCountdownTime(component.timestamp, holder)
                }.also { jobs.add(it) }
            }
            is ButtonViewHolder -> {
                val component = item as TimelineHeaderComponent.Button

                holder.binding.run {
                    // Top spacing is only visible if the button is not transparent
                    thirdView.visibility =
                        if (component.type != HeaderButtonColor.TRANSPARENT) View.VISIBLE else View.GONE

                    // Bind button text
                    secondView.text = component.text
                    // Bind button text color
                    secondView.setTextColor(
                        HeaderButtonColor.resolveColor(
                            root.context,
                            component.textColor
                        )
                    )
                    // Bind button icon
                    val icon = component.iconRes
                    // Both branches set the icon because holders are reused; without the else, a
                    // recycled row would keep the previous item's icon.
                    if (icon != null) {
                        secondView.setIconResource(icon.imageRes)
                        secondView.iconTint = ColorStateList.valueOf(
                            HeaderButtonColor.resolveColor(
                                root.context,
                                component.iconTint
                            )
                        )
                    } else {
                        // Remove icon
                        secondView.icon = null
                    }

                    // Bind button background tint
                    secondView.backgroundTintList =
                        HeaderButtonColor.backgroundTintList(component.type)

                    // Bottom space is only shown below the last item when it is not transparent
                    firstView.visibility =
                        if (component.type == HeaderButtonColor.TRANSPARENT || !isLast) View.GONE else View.VISIBLE
                }
            }
            is StatisticsViewHolder -> {
                val component = item as TimelineHeaderComponent.Statistics
                // Each bind replaces the composition, passing isLast along with the item.
                holder.composeView.setContent {
                    StatisticsContent(component, isLast)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            957830652 -> {
                val view = layoutInflater.inflate(R.layout.item_header_counter, parent, false)
                // missingId always names the view about to be looked up. When a lookup returns
                // null and leaves the run block, the exception below names exactly that view. If
                // all views are found, the function returns from inside run and the throw is never
                // reached.
                var missingId = R.id.bottomSpace
                run {
                    val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) as Space? ?: return@run
                    missingId = R.id.days
                    val days = ViewBindings.findChildViewById<View>(view, R.id.days) as TextView? ?: return@run
                    missingId = R.id.daysSubtitle
                    // Views such as this subtitle are only checked for presence; the binding does
                    // not receive them.
                    ViewBindings.findChildViewById<View>(view, R.id.daysSubtitle) as TextView? ?: return@run
                    missingId = R.id.eventDate
                    val eventDate = ViewBindings.findChildViewById<View>(view, R.id.eventDate) as TextView? ?: return@run
                    missingId = R.id.hours
                    val hours = ViewBindings.findChildViewById<View>(view, R.id.hours) as TextView? ?: return@run
                    missingId = R.id.hoursSubtitle
                    ViewBindings.findChildViewById<View>(view, R.id.hoursSubtitle) as TextView? ?: return@run
                    missingId = R.id.minutes
                    val minutes = ViewBindings.findChildViewById<View>(view, R.id.minutes) as TextView? ?: return@run
                    missingId = R.id.minutesSubtitle
                    ViewBindings.findChildViewById<View>(view, R.id.minutesSubtitle) as TextView? ?: return@run
                    missingId = R.id.seconds
                    val seconds = ViewBindings.findChildViewById<View>(view, R.id.seconds) as TextView? ?: return@run
                    missingId = R.id.secondsSubtitle
                    ViewBindings.findChildViewById<View>(view, R.id.secondsSubtitle) as TextView? ?: return@run
                    missingId = R.id.space1
                    ViewBindings.findChildViewById<View>(view, R.id.space1) as Space? ?: return@run
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return@run
                    val binding = PlayerControlsBinding(
                        view as ConstraintLayout, bottomSpace, days, eventDate, hours, minutes, seconds, title
                    )
                    return CounterViewHolder(binding, timelineFragment)
                }
                // getResourceName gives the full package:type/name form of the missing id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            -1377687758 -> {
                val view = layoutInflater.inflate(R.layout.item_header_button, parent, false)
                // Follows the same lookup pattern as the counter layout, checking the button, the
                // bottom space and the top space in that order.
                var missingId = R.id.button
                run {
                    val button = ViewBindings.findChildViewById<View>(view, R.id.button) as EventButton? ?: return@run
                    missingId = R.id.spaceBottom
                    val spaceBottom = ViewBindings.findChildViewById<View>(view, R.id.spaceBottom) as Space? ?: return@run
                    missingId = R.id.spaceTop
                    val spaceTop = ViewBindings.findChildViewById<View>(view, R.id.spaceTop) as Space? ?: return@run
                    val binding = ScreenSectionBinding(view as LinearLayout, button, spaceBottom, spaceTop, 8)
                    // Clicks on the button are forwarded to the listener with whatever value the
                    // holder passes.
                    return ButtonViewHolder(binding, { listener.onClickHeaderButton(it) })
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            -94588637 -> {
                // Statistics rows need no layout lookup; the holder gets a fresh ComposeView built
                // from the parent's context.
                StatisticsViewHolder(ComposeView(parent.context))
            }
            else -> ViewHolders.create(parent)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancelling a job that a recycle or rebind already cancelled has no further effect, so
        // every stored job can be cancelled without checks.
        jobs.forEach { it.cancel(null) }
        // Clearing after cancelling keeps the list from holding finished jobs if the adapter is
        // attached again.
        jobs.clear()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Cancel job if it exists
        if (holder is CounterViewHolder) {
            // Only counter holders own a job. The field is left set, and the next bind cancels it
            // again without effect.
            holder.job?.cancel(null)
        }
    }
}
