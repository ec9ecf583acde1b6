/*
 * Shows date ranges as rows, each with a month-to-month label and a check icon. The row equal to
 * selectedRange gets the icon. Rows are inflated from item_date_range and wrapped in a
 * LinearImageBinding held by a DateRangeViewHolder, and onBindViewHolder reads that binding's
 * labelText and iconImage. Callers fill ranges and set selectedRange. No code here notifies
 * RecyclerView, so whoever edits either one must signal the change.
 */
package app.dispatch

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import app.ui.binding.LinearImageBinding
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import java.time.format.TextStyle
import java.util.Locale
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import androidx.recyclerview.widget.RecyclerView
import viewholder.DateRangeViewHolder
import androidx.viewbinding.ViewBindings

class DateRangeAdapter(
    val listener: FilterActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return ranges.size
    }

    /**
     * getItemCount reads this list, so it must hold exactly the rows on screen.
     */
    val ranges = arrayListOf<DateRange>()
    /**
     * Each row is compared to this with equals while binding. Null leaves every row unchecked.
     */
    var selectedRange: DateRange? = null

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder. A holder of another type
        // throws ClassCastException.
        with ((p0 as DateRangeViewHolder).binding) {
            val range = ranges[position]
            val active = range == selectedRange
            // The label is the start month's full name in the default locale, then the
            // date_range_till text, then the end month. A null start or end leaves that part empty
            // but keeps its space. For example, a start in January and an end in March give
            // "January <till text> March".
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
            // Both branches set the image, the image tint and the background tint, so a recycled
            // holder never keeps the previous row's checked look.
            if (active) {
                iconImage.setImageResource(R.drawable.check_line_24)
                iconImage.imageTintList =
                    ColorStateList.valueOf(MaterialColors.getColor(iconImage, R.attr.colorPrimary))
                iconImage.backgroundTintList =
                    ColorStateList.valueOf(MaterialColors.getColor(iconImage, R.attr.colorPrimary))
            } else {
                iconImage.setImageDrawable(null)
                iconImage.imageTintList =
                    ContextCompat.getColorStateList(p0.itemView.context, R.color.color_on_background_12)
                iconImage.backgroundTintList =
                    ContextCompat.getColorStateList(p0.itemView.context, R.color.color_on_background_12)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = AdapterActionHandler(0, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_date_range, parent, false)
        // missingId names the lookup in progress, so the exception below reports the first missing
        // view: checkbox if it is absent, otherwise rangeText.
        var missingId = R.id.checkbox
        val checkbox: ImageView? = ViewBindings.findChildViewById(view, R.id.checkbox)
        if (checkbox != null) {
            missingId = R.id.rangeText
            val rangeText: TextView? = ViewBindings.findChildViewById(view, R.id.rangeText)
            if (rangeText != null) {
                // Assumes the root of item_date_range is a LinearLayout; any other root throws
                // ClassCastException.
                val layout = view as LinearLayout
                val binding = LinearImageBinding(layout, checkbox, rangeText, 0)
                return DateRangeViewHolder(binding, callback)
            }
        }
        // Reached only when one of the two child lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
