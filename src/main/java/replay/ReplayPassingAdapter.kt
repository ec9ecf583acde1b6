/*
 * Shows replay passings, one per row, and runs one coroutine per bound row, launched with the
 * holder's lifecycleOwner and Lifecycle.State.RESUMED. Each bind cancels the holder's previous
 * coroutine, resets its views, and sets colours and the picture. It then launches
 * ReplayPassingLoop or ReplayPassingOnce, depending on the passing's status, with the current
 * scale. Every launched job is recorded in activeJobs, which is pruned at each bind and cancelled
 * as a whole when the adapter is detached from its RecyclerView; recycling a row cancels only that
 * row's job.
 */
package replay

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.settings.units.MultiActionLambda
import kotlinx.coroutines.Job
import java.time.Duration
import app.tracking.LiveUiFunction
import app.tracking.EqualityComparator
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.launchOnLifecycle
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import imageload.ImageRequests
import java.util.ArrayList
import java.util.LinkedHashMap
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.databinding.PassingItemBinding
import profilestates.DefaultState
import recycler.ItemListAdapter
import recycler.ItemViewHolder
import theme.ThemeUtils
import ui.passing.PassingViewHolder
import ui.passing.ReplayPassingLoop
import ui.passing.ReplayPassingOnce
import androidx.viewbinding.ViewBindings

class ReplayPassingAdapter(
    val lifecycleOwner: LifecycleOwner,
    val currentUserId: Long,
    val currentUserColor: Int,
    val colorMapping: LinkedHashMap<Long, Int>,
    val onDistanceUpdate: suspend (ReplayPassing) -> Pair<Double, Duration>
) : ItemListAdapter<ReplayPassing, ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * The type uses star projections, so a caller has to cast it before invoking it with a
     * passing.
     */
    val itemAction: Function1<*, *> = LiveUiFunction(6)
    /** The passing at [position]; MultiActionLambda's picker kind hands it to [itemAction]. */
    public override fun getItem(position: Int): ReplayPassing = super.getItem(position)
    /**
     * Read once per bind and passed by value to the launched coroutine, so a change reaches only
     * rows bound after it.
     */
    var scale = 1.0
    /**
     * Each launched job is added exactly once: the once-branch adds its job itself and returns,
     * and the looping branch adds its job after the when.
     */
    val activeJobs = ArrayList<Job>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val passing = getItem(position)

        if (holder is PassingViewHolder) {
            // The current user gets currentUserColor, others get their colorMapping entry, and an
            // unmapped participant id gets Color.BLACK for the progress ring.
            val color = when (passing.participantId) {
                currentUserId -> currentUserColor
                else -> colorMapping.getOrElse(passing.participantId) { Color.BLACK }
            }
            // Copied to a local so the coroutine gets this bind's value.
            val scale = this.scale

            // Without this, a reused holder would keep running the coroutine of the passing it
            // showed before.
            holder.job?.cancel(null)
            // Removes finished or cancelled entries, such as the job cancelled just above, so the
            // list does not grow with every rebind of the same rows.
            activeJobs.removeAll { it.isCompleted || it.isCancelled }
            holder.clearImage()

            holder.binding.progress.setFinishedStrokeColor(color)
            holder.binding.followButton.setProfileState(DefaultState)
            holder.binding.followButton.setColor(
                ThemeUtils.getColorFromAttr(holder.itemView.context, R.attr.colorPrimary)
            )
            holder.binding.initials.text = passing.initials()
            holder.binding.name.text = passing.name

            // A request is made for any non-null URL and enqueued into the row's ImageView.
            passing.imageUrl?.let {
                val image = holder.binding.image
                val loader = ImageLoaders.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = it
                ImageRequests.enqueueInto(request, image, loader)
            }
            // The initials show whenever the URL is null or empty.
            holder.binding.initials.isVisible = passing.imageUrl.isNullOrEmpty()

            // Ordinals 0 and 2 keep running with the holder, 1 runs once
            val job = when (passing.status.ordinal) {
                // Status ordinals 0 and 2 launch ReplayPassingLoop. Any ordinal other than 0, 1 or
                // 2 throws NoWhenBranchMatchedException.
                0, 2 -> {
                    launchOnLifecycle(
                        holder.lifecycleOwner,
                        Lifecycle.State.RESUMED,
                        ReplayPassingLoop(holder, passing, scale, null)
                    ).also {
                        holder.job = it
                    }
                }
                // Ordinal 1 launches ReplayPassingOnce, which is stored on the holder and in
                // activeJobs.
                1 -> {
                    activeJobs.add(
                        launchOnLifecycle(
                            holder.lifecycleOwner,
                            Lifecycle.State.RESUMED,
                            ReplayPassingOnce(holder, passing, scale, null)
                        ).also {
                            holder.job = it
                        }
                    )
                    // Returning here keeps the job from being added to activeJobs a second time
                    // below.
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Finished or cancelled entries are dropped at each bind; the rest leave activeJobs in
            // onDetachedFromRecyclerView.
            activeJobs.add(job)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each created holder gets its own action object, bound to this adapter.
        val action = MultiActionLambda(29, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.replay_pager_item_participant, parent, false)
        // missingId moves forward before each lookup, so the final exception names the first view
        // that is absent.
        var missingId = R.id.card
        // The card is only checked for presence; the binding does not keep it, and it does not
        // keep imageContainer either.
        if (ViewBindings.findChildViewById<View>(view, R.id.card) as CardView? != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.followButton
                val followButton = ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton?
                if (followButton != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.imageContainer
                        if (ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView? != null) {
                            missingId = R.id.initials
                            val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                            if (initials != null) {
                                missingId = R.id.name
                                val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                                if (name != null) {
                                    missingId = R.id.participantProgress
                                    val progress = ViewBindings.findChildViewById<View>(view, R.id.participantProgress) as DonutProgress?
                                    if (progress != null) {
                                        missingId = R.id.status
                                        val status = ViewBindings.findChildViewById<View>(view, R.id.status) as TextView?
                                        if (status != null) {
                                            missingId = R.id.time
                                            val time = ViewBindings.findChildViewById<View>(view, R.id.time) as TextView?
                                            if (time != null) {
                                                // The root view must be a FrameLayout, or this cast
                                                // throws.
                                                val binding = PassingItemBinding(
                                                    view as FrameLayout,
                                                    divider,
                                                    followButton,
                                                    image,
                                                    initials,
                                                    name,
                                                    progress,
                                                    status,
                                                    time
                                                )
                                                // The holder receives onDistanceUpdate together with
                                                // the adapter's lifecycleOwner.
                                                return PassingViewHolder(binding, lifecycleOwner, onDistanceUpdate, action)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Cancels every job still listed, both looping and once, and empties the list so the adapter
     * holds no jobs once it is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        activeJobs.forEach {
            it.cancel(null)
        }
        activeJobs.clear()
    }

    /**
     * Only the job stored on the holder stops here, whether it loops or runs once.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        if (holder is PassingViewHolder) {
            // The cancelled job stays in activeJobs until the next bind prunes it, or until the
            // adapter is detached.
            holder.job?.cancel(null)
        }
    }

    companion object {
        val DIFF_CALLBACK = EqualityComparator(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ReplayPassing>
    }
}
