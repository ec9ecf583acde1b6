package app.dispatch

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.z_2
import app.ui.binding.LinearImageBinding
import compat.ContextColors
import java.time.format.TextStyle
import java.util.Locale
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import recycler.ItemAdapter
import recycler.ItemViewHolder
import util.CoroutineAwaiter
import viewholder.DateRangeViewHolder
import views.ViewFinder

class DateRangeAdapter(
    val listener: FilterActionHandler
) : ItemAdapter() {
    override fun countItems(): Int {
        return ranges.size
    }

    /**
     * countItems reads this list, so it must hold exactly the rows on screen.
     */
    val ranges = arrayListOf<DateRange>()
    var selectedRange: DateRange? = null

    override fun bindHolder(p0: ItemViewHolder, position: Int) {
        with ((p0 as DateRangeViewHolder).binding) {
            val range = ranges[position]
            // Selection is by equality, so an equal but distinct DateRange also shows as selected.
            val active = range == selectedRange
            // A null start or end leaves that side blank. For example, a start in March with a
            // null end gives "March", the till text, and an empty name.
            labelText.text = "${
                range.start?.month?.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                ) ?: ""
            } ${p0.itemView.context.getString(R.string.date_range_till)} ${
                range.end?.month?.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                ) ?: ""
            }"
            // Both branches set the image and both tints, since a recycled holder otherwise keeps
            // the previous row's state.
            if (active) {
                iconImage.setImageResource(R.drawable.check_line_24)
                iconImage.imageTintList =
                    ColorStateList.valueOf(CoroutineAwaiter.resolveColor(R.attr.colorPrimary, iconImage))
                iconImage.backgroundTintList =
                    ColorStateList.valueOf(CoroutineAwaiter.resolveColor(R.attr.colorPrimary, iconImage))
            } else {
                iconImage.setImageDrawable(null)
                iconImage.imageTintList =
                    ContextColors.colorStateList(p0.itemView.context, R.color.color_on_background_12)
                iconImage.backgroundTintList =
                    ContextColors.colorStateList(p0.itemView.context, R.color.color_on_background_12)
            }
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each holder gets its own AdapterActionHandler, built with type 0 and this adapter.
        val callback = AdapterActionHandler(0, this)
        val view = z_2.i(parent, R.layout.item_date_range, parent, false)
        // missingId tracks the first required view not found, so the exception names it. The
        // checkbox is checked before rangeText.
        var missingId = R.id.checkbox
        val checkbox: ImageView? = ViewFinder.findChildView(R.id.checkbox, view)
        if (checkbox != null) {
            missingId = R.id.rangeText
            val rangeText: TextView? = ViewFinder.findChildView(R.id.rangeText, view)
            if (rangeText != null) {
                // This assumes item_date_range has a LinearLayout root; any other root throws
                // ClassCastException.
                val layout = view as LinearLayout
                val binding = LinearImageBinding(layout, checkbox, rangeText, 0)
                return DateRangeViewHolder(binding, callback)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
