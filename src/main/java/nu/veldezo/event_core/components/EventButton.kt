/*
 * Material button tinted with the event's primary colour unless its style or layout gives a
 * backgroundTint, and faded to 40% alpha while disabled. The overridden setBackgroundTintList
 * flattens any tint to one colour for both states, so the disabled look comes from alpha alone.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import styleable.StyleableAttrs

class EventButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs, 0) {

    init {
        val attributesArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.eventButton,
            R.attr.materialButtonStyle, R.style.Widget_Tracx_Button
        )

        // ActiveEvent's primary colour state list is used only when backgroundTint gives no colour
        // state list; the assignment runs through the override below.
        backgroundTintList = attributesArray.getColorStateList(R.styleable.MaterialButton_backgroundTint)
                ?: ActiveEvent.getPrimaryColorStateList()

        // Same alpha rule as setEnabled, so the first draw matches isEnabled.
        alpha = if (isEnabled) 1f else .4f
    }

    /**
     * Uses the default color of the tint for both the enabled and the disabled state
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        var stateChangedTint = tint
        if (stateChangedTint != null) {
            val colors = intArrayOf(
                stateChangedTint.defaultColor,
                stateChangedTint.defaultColor
            )
            context.getColor(R.color.button_disabled)

            // Example: a tint whose default colour is red becomes red for both -state_enabled and
            // state_enabled.
            stateChangedTint = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled),
                ), colors
            )
        }

        super.setBackgroundTintList(stateChangedTint)
    }

    /**
     * Fades the button like a disabled one while it stays clickable
     */
    fun setDisabledClickable(clickable: Boolean) {
        alpha = if (clickable) 1f else .4f
    }


    override fun setEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else .4f
        super.setEnabled(enabled)
    }
}
