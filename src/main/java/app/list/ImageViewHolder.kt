/*
 * Holder that only forwards item clicks to onImageClicked. On recycle it clears the image view's
 * request and drawable, so a reused row starts empty.
 */
package app.list

import android.widget.ImageView
import app.binding.PlayerControlsBinding
import app.timeline.CallbackForwarder
import app.ui.misc.RecycleAware
import extensions.onItemClick
import holder.BaseViewHolder
import requestmanager.RequestManagers

class ImageViewHolder(
    val binding: PlayerControlsBinding,
    onImageClicked: CallbackForwarder
) : BaseViewHolder(binding.root), RecycleAware {

    init {
        onItemClick(this, onImageClicked)
    }

    override fun recycle() {
        val image = binding.image as ImageView
        RequestManagers.with(image).clear()
        (binding.image as ImageView).setImageDrawable(null)
    }
}
