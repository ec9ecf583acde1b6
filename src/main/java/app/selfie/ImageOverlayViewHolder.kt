package app.selfie

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenSectionBinding
import app.event.ActiveEvent

/**
 * A static overlay row of OverlayAdapter (item_overlay_image): the loader in view2, the overlay
 * image in view4 and the root in view.
 */
class ImageOverlayViewHolder(
    val binding: ScreenSectionBinding,
) : RecyclerView.ViewHolder(binding.view3 as FrameLayout)
{
    init {
        (binding.view2 as ProgressBar).indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
    }
}

/** The overlay image of an item_overlay_image row: the ImageView the binding keeps in view4. */
val ScreenSectionBinding.imageView: View
    get() = view4
