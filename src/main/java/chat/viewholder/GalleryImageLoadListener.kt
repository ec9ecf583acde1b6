/*
 * Glide listener that reveals a gallery bubble's overlay as soon as an image it is attached to
 * loads, while a failed load leaves the overlay as it was.
 */
package chat.viewholder

import android.graphics.drawable.Drawable
import app.view.ViewVisibility
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Shows the "+N" overlay of a gallery bubble once its second image is loaded. */
class GalleryImageLoadListener(private val holder: MessageViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /**
     * Returning false, here and on failure, leaves Glide to put the drawable or error into the
     * target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The holder's binding must be a MessageViewBinding, or this cast throws.
        ViewVisibility.show((holder.binding as MessageViewBinding).overlay)
        return false
    }
}
