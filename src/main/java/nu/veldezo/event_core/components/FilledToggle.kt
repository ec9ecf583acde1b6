/*
 * Checkable toggle made of an inflated icon and text, drawn with the event's primary colour. Init
 * reads icon, text and a clickable flag from styled attributes, then gives icon and text the same
 * colour state list. The checked field is copied to every Checkable direct child and added to the
 * drawable state, so tints follow it after refreshDrawableState. performClick toggles only when
 * the clickable attribute allowed it, but always runs the normal click handling.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.ParticipantBindings
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.CheckableImageView
import styleable.StyleableAttrs
import util.CoroutineAwaiter
import androidx.viewbinding.ViewBindings

class FilledToggle(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0), Checkable {

    private val binding: ParticipantBindings

    private var checked = false
    /**
     * From attribute index 1, default true; false makes clicks run without changing the checked
     * state.
     */
    private var clickable = true

    init {
        LayoutInflater.from(context).inflate(R.layout.toggle_filled, this)
        // A missing view throws right away, with the resource name in the message.
        val toggleIcon = ViewBindings.findChildViewById<android.view.View>(this, R.id.toggle_icon) as CheckableImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toggle_icon))
        val toggleText = ViewBindings.findChildViewById<android.view.View>(this, R.id.toggle_text) as CheckedTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toggle_text))
        binding = ParticipantBindings(this, toggleIcon, toggleText, 11)

        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.filledToggle, 0, 0)

        typedArray.run {
            // Index 0 holds the icon, 1 the clickable flag and 2 the text.
            if (hasValue(0)) setIcon(getResourceId(0, -1))
            if (hasValue(2)) setText(getString(2))
            clickable = getBoolean(1, true)
        }
        typedArray.recycle()

        background = context.getDrawable(R.drawable.toggle_filled_background)
        isClickable = true
        isFocusable = true
        clipToOutline = true

        // The first matching row wins: when checked, icon and text take the theme background
        // colour, and when unchecked, the primary colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        )

        val colors = intArrayOf(
            CoroutineAwaiter.resolveColor(R.attr.backgroundColor, this),
            ActiveEvent.primaryColor(),
            CoroutineAwaiter.resolveColor(R.attr.backgroundColor, this),
            ActiveEvent.primaryColor(),
        )

        toggleIcon.imageTintList = ColorStateList(states, colors)
        toggleText.setTextColor(ColorStateList(states, colors))

        // MULTIPLY blends the primary colour with the drawable's own pixels instead of replacing
        // them.
        backgroundTintMode = PorterDuff.Mode.MULTIPLY
        backgroundTintList = ColorStateList.valueOf(ActiveEvent.primaryColor())
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot leaves room for mergeDrawableStates to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        if (clickable) toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // An unchanged value returns early, so children and drawables refresh only on a real
        // change.
        if (this.checked != checked) {
            this.checked = checked

            children.filter { it is Checkable }.forEach {
                (it as Checkable).isChecked = checked
            }

            refreshDrawableState()
        }
    }

    /**
     * Only alpha changes; clickability and checked state are untouched.
     */
    fun setDisabledClickable(clickable: Boolean) {
        alpha = if (clickable) 1f else .4f
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(context.getDrawable(drawableRes))
    }

    fun setText(@StringRes stringRes: Int) {
        setText(context.getString(stringRes))
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    fun setText(text: String?) {
        (binding.view2 as CheckedTextView).text = text
    }

    /**
     * The icon view is made visible even for a null drawable.
     */
    fun setIcon(drawable: Drawable?) {
        (binding.view as CheckableImageView).setImageDrawable(drawable)
        (binding.view as CheckableImageView).isVisible = true
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
