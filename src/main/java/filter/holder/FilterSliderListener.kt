package filter.holder

import android.widget.TextView
import app.binding.SliderFilterBinding
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import filter.FilterOption

/**
 * The change listener of a slider row: the value text shows the slider's value(s). Kind 0 is the
 * RangeSlider.OnChangeListener of a range slider, 1 the Slider.OnChangeListener of a single one.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <L> FilterSliderListener(kind: Int, holder: FilterViewHolder): L {
    val valueText = (holder.binding as SliderFilterBinding).fourthView as TextView
    return when (kind) {
        0 -> RangeSlider.OnChangeListener { slider, _, _ -> valueText.text = slider.values.joinToString(" - ") { it.toInt().toString() } }
        else -> Slider.OnChangeListener { _, value, _ -> valueText.text = value.toInt().toString() }
    } as L
}

/**
 * The touch listener of a slider row: when the thumb is let go, the value becomes the option's
 * value ("from,to" for a range). Kind 0 is for a RangeSlider, 1 for a Slider.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <L> FilterTouchListener(holder: FilterViewHolder, option: FilterOption, kind: Int): L = when (kind) {
    0 -> object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) = Unit
        override fun onStopTrackingTouch(slider: RangeSlider) {
            holder.listener(option, slider.values.joinToString(","))
        }
    }
    else -> object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) = Unit
        override fun onStopTrackingTouch(slider: Slider) {
            holder.listener(option, slider.value.toString())
        }
    }
} as L
