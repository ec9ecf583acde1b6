package app.event

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.EventFilterItem
import app.dispatch.FilterActionHandler
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.slider.RangeSlider
import java.time.Instant
import java.time.ZoneOffset
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/*
 * Listeners of the event filter sheet's section widgets (EventFilterAdapter).
 */

/**
 * Codes 0 (date header) and 2 (sport header) expand or collapse the section of item and rebind it;
 * code 1 (custom range) hands the MaterialDatePicker in x to the date holder's callback, which
 * shows it.
 */
class SectionClickListener(
    private val code: Int,
    private val holder: RecyclerView.ViewHolder,
    private val x: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            1 -> (holder as DateRangeViewHolder).callback(x)
            else -> {
                val onExpanded = if (code == 0) (holder as DateRangeViewHolder).onExpanded else (holder as SportViewHolder).onExpanded
                onExpanded((x as EventFilterItem<*>).key)
                holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}

/**
 * Watches the date text of the date section; the icons are set by the bind, so nothing is done.
 * Equal for the same code and holder, so a bind can remove the one that the last bind added.
 */
data class ItemTextWatcher(private val code: Int, private val holder: DateRangeViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}

/** Code 0: the country field was tapped, it takes the focus for typing; code 1: clears the country. */
class CountryClickListener(private val holder: CountryViewHolder, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> v?.requestFocus()
            else -> holder.callback(null)
        }
    }
}

/** Shows the slider's current range in the distance section's value text while it is dragged. */
class DistanceChangeListener(
    private val holder: DistanceViewHolder,
    private val slider: RangeSlider,
) : RangeSlider.OnChangeListener {
    override fun onValueChange(rangeSlider: RangeSlider, value: Float, fromUser: Boolean) {
        val values = slider.values
        holder.binding.valueTextView.text = "${values.first().toInt()} - ${values.last().toInt()} km"
    }
}

/** Writes the slider's range into the filter once the user lets go of a thumb. */
class DistanceSliderTouchListener(private val holder: DistanceViewHolder) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) = Unit

    override fun onStopTrackingTouch(slider: RangeSlider) {
        holder.callback(slider.values.map { it.toInt() })
    }
}

/** The "finished races only" switch: on filters on races after their end, off clears the states. */
class SettingsSwitchListener(private val code: Int, private val holder: StateViewHolder) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        holder.callback(if (isChecked) listOf(RaceState.AFTER) else null)
    }
}

/** A confirmed range of the date picker (UTC milliseconds) becomes a custom DateRange. */
class DateRangePickedListener(
    private val listener: FilterActionHandler,
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: Pair<Long, Long>?) {
        val start = selection?.first ?: return
        listener(
            DateRange(
                Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC),
                selection.second?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).plusDays(1).minusSeconds(1) },
            )
        )
    }
}
