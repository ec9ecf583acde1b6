/*
 * Text button styled once at construction, with text in ActiveEvent.primaryColor() and the ripple
 * in ActiveEvent.getSecondaryColor().
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.event.ActiveEvent

class EventActionTextButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, 0) {

    init {
        setTextColor(ColorStateList.valueOf(ActiveEvent.primaryColor()))

        // Only a RippleDrawable background is tinted; any other background keeps its own colours.
        if (background is RippleDrawable) (background as RippleDrawable).setColor(ColorStateList.valueOf(ActiveEvent.getSecondaryColor()))
    }
}
