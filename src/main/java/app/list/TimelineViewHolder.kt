/*
 * Same holder shape as the progress variant, but built on the profile participant item binding.
 * Its progress view is already typed, so trackParticipantProgressAlt writes to it without a cast.
 * Item clicks go to the profile listener, the donut gets the secondary colour once, and recycle()
 * clears the image request and drawable.
 */
package app.list

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.event.ActiveEvent
import app.timeline.ProfileItemListener
import app.ui.misc.RecycleAware
import com.github.lzyzsd.circleprogress.DonutProgress
import extensions.onItemClick
import holder.BaseViewHolder
import kotlinx.coroutines.Job
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import requestmanager.RequestManagers
import nu.veldezo.event_core.databinding.HorizontalProfileParticipantItemBinding

class TimelineViewHolder(
    val binding: HorizontalProfileParticipantItemBinding,
    val fragment: TimelineFragment,
    onTimelineClicked: ProfileItemListener,
) : BaseViewHolder(binding.root as ConstraintLayout), RecycleAware {

    init {
        onItemClick(this, onTimelineClicked)

        binding.progress.setFinishedStrokeColor(ActiveEvent.getSecondaryColor())
    }

    /**
     * Only stored here; recycle() does not touch it.
     */
    var progressJob: Job? = null

    override fun recycle() {
        val image = binding.image as ImageView
        RequestManagers.with(image).clear()
        (binding.image as ImageView).setImageDrawable(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
