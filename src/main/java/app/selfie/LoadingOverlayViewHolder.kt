/*
 * Holds the views of one dynamic overlay item and lets the adapter clear its image before a
 * rebind.
 */
package app.selfie

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.binding.SliderFilterBinding
import coil.util.CoilUtils
import app.event.ActiveEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.misc.RecycleAware

class LoadingOverlayViewHolder(
    val binding: SliderFilterBinding,
) : RecyclerView.ViewHolder(binding.rootView as FrameLayout), RecycleAware
{
    init {
        val frameLayout = binding.thirdView as FrameLayout
        // Keeps layout-change animations in this frame from spreading to its parent views.
        frameLayout.layoutTransition.setAnimateParentHierarchy(false)

        val colorStateList = ActiveEvent.getPrimaryColorStateList()

        (binding.secondView as ProgressBar).indeterminateTintList = colorStateList
    }

    override fun recycle()
    {
        val binding = binding
        val overlayImage = binding.fourthView as ImageView
        // Cancels any pending Coil load for this view first, so a late result can't overwrite the
        // cleared image.
        CoilUtils.dispose(overlayImage)
        (binding.fourthView as ImageView).setImageDrawable(null)
    }
}
