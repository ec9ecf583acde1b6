/*
 * Each call starts one Glide request: the image's URL is loaded under its cache key,
 * center-cropped, corner-rounded and shown in the view.
 */
package app.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.types.CornerType
import app.util.CornerTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey
import model.LinkPreview

/** Loads a message's image into a view, cropped and with rounded corners. */
object ImageLoader {
    fun load(
        context: Context,
        imageView: ImageView,
        image: LinkPreview,
        cornerType: CornerType,
        cornerRadius: Int,
        priority: Priority,
        listener: RequestListener<Drawable>?,
    ) {
        // The signature adds cacheKey to Glide's cache key, so a new cacheKey for the same URL
        // loads again rather than reusing cached output; MultiTransformation runs CenterCrop
        // first, so the corners are rounded on the cropped edges.
        Glide.with(context).load(image.url).signature(ObjectKey(image.cacheKey)).priority(priority)
            .transform(MultiTransformation(CenterCrop(), CornerTransformation(cornerRadius, cornerType)))
            .listener(listener)
            .into(imageView)
    }
}
