/*
 * Holder for a horizontal participant item. Item clicks go to the profile listener, the donut
 * takes the event's secondary colour once, and recycle() clears the image request and drawable. It
 * also carries the fragment and a progressJob slot for the per-second progress loop.
 */
package app.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.event.ActiveEvent
import app.timeline.ProfileItemListener
import nu.veldezo.event_core.databinding.HorizontalParticipantItemBinding
import app.ui.misc.RecycleAware
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.onItemClick
import holder.BaseViewHolder
import kotlinx.coroutines.Job
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import requestmanager.RequestManagers

class TimelineProgressViewHolder(
    val binding: HorizontalParticipantItemBinding,
    val fragment: TimelineFragment,
    onTimelineClicked: ProfileItemListener
) : BaseViewHolder(binding.root as ConstraintLayout), RecycleAware {

    init {
        onItemClick(this, onTimelineClicked)

        (binding.progress as DonutProgress).setFinishedStrokeColor(ActiveEvent.getSecondaryColor())
    }

    /**
     * This class only stores the job; recycle() does not touch it.
     */
    var progressJob: Job? = null

    override fun recycle() {
        RequestManagers.with(binding.image).clear()
        binding.image.setImageDrawable(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
