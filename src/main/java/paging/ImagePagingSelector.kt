package paging

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import chat.preview
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import model.MessageContentBase

/**
 * The paging bar of a viewer: a row of entries in a horizontal scroll view, one a page. Tapping an
 * entry passes its position on; [select] marks the current page's entry and scrolls to it.
 */
class ImagePagingSelector(private val activity: Activity, private val context: Context) {
    private var container: HorizontalScrollView? = null
    private var row: LinearLayout? = null

    /**
     * Replaces the entries of [container] with one for each of [items]. Mode 1 shows each item's
     * image as a thumbnail; any other mode a plain marker.
     */
    fun showItems(container: HorizontalScrollView, items: List<*>, onSelect: (Int) -> Any?, mode: Int) {
        val density = context.resources.displayMetrics.density
        val size = (if (mode == 1) 56 * density else 12 * density).toInt()
        val row = LinearLayout(context)
        items.forEachIndexed { position, item ->
            val entry = ImageView(context)
            entry.scaleType = ImageView.ScaleType.CENTER_CROP
            entry.setOnClickListener { onSelect(position) }
            row.addView(entry, LinearLayout.LayoutParams(size, size).apply { marginEnd = (4 * density).toInt() })
            val preview = (item as? MessageContentBase)?.preview()
            if (mode != 1) {
                entry.setBackgroundColor(Color.WHITE)
            } else if (preview?.url != null) {
                Glide.with(activity).load(preview.url).signature(ObjectKey(preview.cacheKey)).into(entry)
            }
        }
        container.removeAllViews()
        container.addView(row)
        this.container = container
        this.row = row
    }

    /** Marks the entry at [position] as the current one and scrolls it to the middle of the bar. */
    fun select(position: Int) {
        val row = row ?: return
        for (i in 0 until row.childCount) {
            row.getChildAt(i).alpha = if (i == position) 1f else 0.4f
        }
        val entry = row.getChildAt(position) ?: return
        container?.let { bar -> bar.post { bar.smoothScrollTo(entry.left - (bar.width - entry.width) / 2, 0) } }
    }
}
