package chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.tickets.ImageViewerFragment
import app.tickets.saveButton
import app.tickets.saveText
import app.tickets.shareButton
import app.tickets.shareText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import model.LinkPreview
import model.MessageContent
import model.MessageContentBase
import model.QueuedChatMessageContent

/** The fetched image of a message or of a queued photo; null while it is not fetched. */
fun MessageContentBase.preview(): LinkPreview? = when (this) {
    is MessageContent -> image
    is QueuedChatMessageContent -> linkPreview
    else -> null
}

/**
 * The image viewer's pages: one full-screen image for each of [items], the fragment's list, which
 * the fragment refills before it calls notifyDataSetChanged.
 */
class ChatHandler(
    private val fragment: ImageViewerFragment,
    private val items: List<MessageContentBase>,
    private val context: Context
) : PagerAdapter() {

    /** Urls whose image has been shown; saving and sharing are offered only for those. */
    private val loadedUrls = HashSet<String>()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /** Every page is rebuilt on a data change, since a page's content may have moved. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val preview = items[position].preview()
        val url = preview?.url
        if (url != null) {
            Glide.with(fragment).load(url).signature(ObjectKey(preview.cacheKey))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        loadedUrls.add(url)
                        if (fragment.selectedPosition == position) showControls(position)
                        return false
                    }
                })
                .into(imageView)
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Shows save and share when the page at [position] is a sent message whose image is shown. */
    fun showControls(position: Int) {
        val binding = fragment.binding ?: return
        val content = items.getOrNull(position) as? MessageContent ?: return
        if (content.preview()?.url !in loadedUrls) return
        binding.saveButton.visibility = View.VISIBLE
        binding.saveText.visibility = View.VISIBLE
        binding.shareButton.visibility = View.VISIBLE
        binding.shareText.visibility = View.VISIBLE
    }
}
