package chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import app.tickets.ImageViewerFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The image viewer's buttons by kind: 0 closes the viewer, 1 shares the shown image, 2 (the save
 * button) and 3 (its label) save it to the gallery. Sharing and saving need the storage permission;
 * without it the request is made and the tap does nothing more.
 */
class ImageViewerClickListener(private val fragment: ImageViewerFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
            return
        }
        val url = fragment.selectedPosition?.let { fragment.messages.getOrNull(it) }?.preview()?.url ?: return
        if (!fragment.hasStoragePermission()) return
        Glide.with(fragment).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val ctx = fragment.context ?: return
                // The image goes into the gallery either way; a shared copy is deleted again when
                // the chooser returns (request code 1).
                val uri = MediaStore.Images.Media.insertImage(ctx.contentResolver, resource, url.substringAfterLast('/'), null)
                if (uri == null) {
                    Toast.makeText(ctx, R.string.image_viewer_failure, Toast.LENGTH_SHORT).show()
                } else if (kind == 1) {
                    fragment.pendingCameraUri = Uri.parse(uri)
                    val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                    fragment.startActivityForResult(Intent.createChooser(send, null), 1)
                } else {
                    Toast.makeText(ctx, R.string.image_viewer_saved, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                fragment.context?.let { Toast.makeText(it, R.string.image_viewer_failure, Toast.LENGTH_SHORT).show() }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
