/*
 * Holder for a follower item. Item clicks go to onImageClicked, the progress donut takes the
 * event's primary colour once at construction, and recycle() clears the image view's request and
 * drawable.
 */
package app.list

import app.event.ActiveEvent
import app.timeline.CallbackForwarder
import app.ui.binding.FollowerItemBinding
import app.ui.misc.RecycleAware
import extensions.onItemClick
import holder.BaseViewHolder
import requestmanager.RequestManagers

class ProgressImageViewHolder(
    val binding: FollowerItemBinding,
    onImageClicked: CallbackForwarder
) : BaseViewHolder(binding.rootView), RecycleAware {

    init {
        onItemClick(this, onImageClicked)

        binding.progressDonut.setFinishedStrokeColor(ActiveEvent.getPrimaryColor())
    }

    override fun recycle() {
        RequestManagers.with(binding.imageView).clear()
        binding.imageView.setImageDrawable(null)
    }
}
