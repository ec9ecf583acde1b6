/*
 * A settings row with a title, a divider and a Material switch, set up from XML attributes. The
 * init block inflates the row, checks its three child views and then reads the SwitchItem
 * styleable: the title, an optional switch color and whether the divider shows. A color goes
 * through setSwitchColor, which builds separate checked and unchecked tint lists for the thumb and
 * the track. Changes to the switch reach callers through setOnCheckedChangeListener.
 */
package nu.veldezo.event_core.components

import com.google.android.material.color.MaterialColors

import androidx.core.graphics.ColorUtils

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.binding.ScreenSectionBinding

import com.google.android.material.switchmaterial.SwitchMaterial

import nl.meetmijntijd.grandmasmarathon.R

import androidx.viewbinding.ViewBindings

class SwitchItem(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    @JvmField
    val binding: ScreenSectionBinding

    init {
        // Inflate the layout and look up its required child views
        LayoutInflater.from(context).inflate(R.layout.item_switch, this)
        // This is the same chained lookup as in the chip: each search runs only after the previous
        // view was found, and missingId names the first view that is absent.
        var missingId = R.id.divider
        val divider: View? = ViewBindings.findChildViewById(this, R.id.divider)
        val title: TextView? = if (divider != null) {
            missingId = R.id.title
            ViewBindings.findChildViewById(this, R.id.title)
        } else null
        val toggle: SwitchMaterial? = if (title != null) {
            missingId = R.id.toggle
            ViewBindings.findChildViewById(this, R.id.toggle)
        } else null
        if (divider == null || title == null || toggle == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = ScreenSectionBinding(this, divider, title, toggle, 18)

        val t = context.obtainStyledAttributes(attrs, R.styleable.SwitchItem)

        // Animates children of this layout as they are added, removed or change visibility.
        layoutTransition = LayoutTransition()

        // The title attribute may be a string resource or a literal string
        if (t.hasValue(2)) {
            // Any other value type at index 2 is ignored, and the title keeps whatever the layout
            // set.
            when (t.getType(2)) {
                TypedValue.TYPE_REFERENCE -> setTitle(t.getResourceId(2, 0))
                TypedValue.TYPE_STRING -> setTitle(t.getString(2))
            }
        }

        if (t.hasValue(0)) {
            val color = t.getColor(0, Color.TRANSPARENT)
            setSwitchColor(color)
        }

        // The divider shows by default and is hidden only when index 1 is set to false.
        divider.isVisible = t.getBoolean(1, true)

        // The array is recycled only after the last read, because t must not be used once it is
        // recycled.
        t.recycle()
    }

    /**
     * A null title makes the view INVISIBLE rather than GONE, so it still holds its place in the
     * layout.
     */
    fun setTitle(title: String?) {
        (binding.view2 as TextView).text = title
        (binding.view2 as TextView).isInvisible = title == null
    }

    fun setTitle(title: Int) {
        setTitle(context.getString(title))
    }

    fun setSwitchColor(color: Int) {
        setThumbColors(color)
        setTrackColors(color)
    }

    /**
     * A checked thumb uses the given color, and an unchecked one uses colorOnBackground resolved
     * from this view's theme. A ColorStateList takes the first spec that matches, and these two
     * specs exclude each other.
     */
    private fun setThumbColors(color: Int) {
        val checkedColorState = intArrayOf(android.R.attr.state_checked)
        val uncheckedColorState = intArrayOf(-android.R.attr.state_checked)

        val onBackgroundColor = MaterialColors.getColor(binding.root as SwitchItem, R.attr.colorOnBackground)
        (binding.view as SwitchMaterial).thumbTintList = ColorStateList(
            arrayOf(checkedColorState, uncheckedColorState),
            intArrayOf(color, onBackgroundColor)
        )
    }

    private fun setTrackColors(color: Int) {
        val checkedColorState = intArrayOf(android.R.attr.state_checked)
        val uncheckedColorState = intArrayOf(-android.R.attr.state_checked)

        // An alpha of 130 out of 255 makes the checked track about half as opaque as the thumb:
        // 0xFF4CAF50 becomes 0x824CAF50.
        val checkedColor = ColorUtils.setAlphaComponent(color, 130)
        // An unchecked track uses a fixed color resource instead of the given color.
        val unsetButtonColor = (binding.root as SwitchItem).context.getColor(R.color.color_on_background_12)
        (binding.view as SwitchMaterial).trackTintList = ColorStateList(
            arrayOf(checkedColorState, uncheckedColorState),
            intArrayOf(
                checkedColor,
                unsetButtonColor
            )
        )
    }

    /**
     * Passing null removes the switch's listener. Otherwise the lambda is wrapped and receives
     * only the new checked state.
     */
    fun setOnCheckedChangeListener(onChanged: ((isChecked: Boolean) -> Unit)?) {
        (binding.view as SwitchMaterial).setOnCheckedChangeListener(
            if (onChanged != null) {
                CompoundButton.OnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
            } else null
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
