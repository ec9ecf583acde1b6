/*
 * Filter chip inflated from its own layout and added as a child, with optional text and icon from
 * styled attributes. The checked property only swaps that child's background between active and
 * inactive drawables and is not tied to clicks, so callers set it.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.binding.ParticipantBindings
import nl.meetmijntijd.grandmasmarathon.R
import styleable.StyleableAttrs
import androidx.viewbinding.ViewBindings

class FilterButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    val binding: ParticipantBindings

    init {
        // Inflated without attaching, then added explicitly, so the view lookups below search
        // inside this inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.filter_button, this, false)
        addView(view)
        val toggleIcon = ViewBindings.findChildViewById<android.view.View>(view, R.id.toggle_icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle_icon))
        val toggleText = ViewBindings.findChildViewById<android.view.View>(view, R.id.toggle_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle_text))
        binding = ParticipantBindings(view as RelativeLayout, toggleIcon, toggleText, 4)

        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.filterButton, 0, 0)

        typedArray.run {
            // Attribute index 1 holds the text and index 0 the icon resource.
            if (hasValue(1)) setText(typedArray.getString(1))
            if (hasValue(0)) {
                if (!hasValue(0)) throw IllegalArgumentException("Attribute not defined in set.")
                setIcon(typedArray.getResourceId(0, 0))
            }
        }
        typedArray.recycle()
    }

    var checked = false
        set(value) {
            // The background is set before the field on every assignment, even when the value is
            // unchanged.
            if (value) {
                (binding.root as RelativeLayout).setBackgroundResource(R.drawable.filter_button_active)
            } else {
                (binding.root as RelativeLayout).setBackgroundResource(R.drawable.filter_button_inactive)
            }
            field = value
        }

    /**
     * Resource overloads resolve through context and hand off to the Drawable and String versions.
     */
    fun setIcon(@DrawableRes iconResource: Int) = setIcon(context.getDrawable(iconResource))
    fun setText(@StringRes stringResource: Int) = setText(context.getString(stringResource))
    fun setText(text: String?) {
        (binding.view2 as TextView).text = text
    }

    /**
     * A null drawable is ignored, so the icon keeps its previous image and visibility.
     */
    fun setIcon(icon: Drawable?) {
        icon?.let {
            (binding.view as ImageView).setImageDrawable(icon)
            (binding.view as ImageView).isVisible = true
        }
    }
}
