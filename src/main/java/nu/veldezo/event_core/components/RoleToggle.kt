/*
 * Checkable role card with an icon, title and text, using the event's primary colour on icon and
 * background when checked. Init inflates the layout, reads icon, title, text and a clickable flag
 * from styled attributes, then builds tint state lists for icon and background. The checked field
 * is copied to every Checkable direct child and added to the drawable state, so tints update
 * through refreshDrawableState. performClick toggles only if the clickable attribute allowed it,
 * and always runs the standard click handling.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.ScreenSectionBinding
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.CheckableImageView
import styleable.StyleableAttrs
import util.CoroutineAwaiter
import androidx.viewbinding.ViewBindings

class RoleToggle(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0), Checkable {

    private val binding: ScreenSectionBinding

    private var checked = false
    /**
     * From attribute index 1, default true; false keeps performClick from toggling.
     */
    private var clickable = true

    init {
        LayoutInflater.from(context).inflate(R.layout.toggle_role, this)
        // A missing view throws right away, with the resource name in the message.
        val toggleIcon = ViewBindings.findChildViewById<android.view.View>(this, R.id.toggle_icon) as CheckableImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toggle_icon))
        val toggleText = ViewBindings.findChildViewById<android.view.View>(this, R.id.toggle_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toggle_text))
        val toggleTitle = ViewBindings.findChildViewById<android.view.View>(this, R.id.toggle_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toggle_title))
        binding = ScreenSectionBinding(this, toggleIcon, toggleText, toggleTitle, 23)

        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.roleToggle, 0, 0)

        typedArray.run {
            if (hasValue(0)) setIcon(getResourceId(0, -1))
            if (hasValue(3)) {
                // The title accepts a string resource reference or a literal string; any other
                // value type leaves it unset.
                when (getType(3)) {
                    TypedValue.TYPE_REFERENCE -> setTitle(getResourceId(3, 0))
                    TypedValue.TYPE_STRING -> setTitle(getString(3))
                }
            }
            // Index 2 holds the text and index 0 the icon; both are optional.
            if (hasValue(2)) setText(getString(2))
            clickable = getBoolean(1, true)
        }

        background = context.getDrawable(R.drawable.toggle_role_background)
        val smallMargin = resources.getDimensionPixelSize(R.dimen.spacing_general)
        setPadding(smallMargin, smallMargin, smallMargin, smallMargin)

        isClickable = true
        isFocusable = true

        // The first matching row wins, so in each list checked or unchecked decides the colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        )

        // Icon uses the primary colour when checked and the theme colorOnBackground otherwise.
        val iconTintColors = intArrayOf(
            ActiveEvent.primaryColor(),
            CoroutineAwaiter.resolveColor(R.attr.colorOnBackground, this),
            ActiveEvent.primaryColor(),
            CoroutineAwaiter.resolveColor(R.attr.colorOnBackground, this),
        )

        // Background uses the primary colour when checked and R.color.color_on_background_12
        // otherwise.
        val backgroundTintColors = intArrayOf(
            ActiveEvent.primaryColor(),
            context.getColor(R.color.color_on_background_12),
            ActiveEvent.primaryColor(),
            context.getColor(R.color.color_on_background_12),
        )

        toggleIcon.imageTintList = ColorStateList(states, iconTintColors)
        // Applied to this view, so it tints the toggle_role_background drawable set above.
        backgroundTintList = ColorStateList(states, backgroundTintColors)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot leaves room for merging state_checked.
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

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(context.getDrawable(drawableRes))
    }

    fun setText(@StringRes stringRes: Int) {
        setText(context.getString(stringRes))
    }

    /**
     * Resource overloads resolve through context and hand off to the String or Drawable versions.
     */
    fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    fun setText(text: String?) {
        (binding.view2 as TextView).text = text
    }

    fun setTitle(text: String?) {
        (binding.view as TextView).text = text
    }

    /**
     * The icon view is made visible even for a null drawable.
     */
    fun setIcon(drawable: Drawable?) {
        (binding.view4 as CheckableImageView).setImageDrawable(drawable)
        (binding.view4 as CheckableImageView).isVisible = true
    }

    companion object {
        /**
         * Merged into the drawable state whenever checked is true.
         */
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
