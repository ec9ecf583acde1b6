package app.list

import app.event.ActiveEvent
import app.timeline.CallbackForwarder
import app.ui.binding.FollowerItemBinding
import app.ui.misc.RecycleAware
import com.google.android.gms.internal.measurement.q1_2
import holder.BaseViewHolder
import requestmanager.RequestManagers

class ProgressImageViewHolder(
    val binding: FollowerItemBinding,
    onImageClicked: CallbackForwarder
) : BaseViewHolder(binding.rootLayout), RecycleAware {

    /**
     * Clicks and stroke colour are set once at creation. This holder uses the primary colour,
     * while the timeline holders use the secondary one.
     */
    init {
        q1_2.y(this, onImageClicked)

        binding.progressDonut.setFinishedStrokeColor(ActiveEvent.getPrimaryColor())
    }

    override fun recycle() {
        RequestManagers.with(binding.imageView).clear()
        binding.imageView.setImageDrawable(null)
    }
}
