/*
 * Holder for an icon-and-text item that keeps its listener for callers to use. recycle() clears
 * the icon's image request and drawable.
 */
package app.list

import app.timeline.CallbackForwarder
import app.ui.binding.ImageTextBinding
import app.ui.misc.RecycleAware
import holder.BaseViewHolder
import requestmanager.RequestManagers

class PhotoListViewHolder(
    val binding: ImageTextBinding,
    val listener: CallbackForwarder
) : BaseViewHolder(binding.rootLayout), RecycleAware {

    override fun recycle() {
        RequestManagers.with(binding.iconImage).clear()
        binding.iconImage.setImageDrawable(null)
    }
}
