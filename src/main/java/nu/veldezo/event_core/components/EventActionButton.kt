/*
 * Image button whose ripple takes the colour from ActiveEvent.getSecondaryColor() at construction;
 * setRippleColor can recolour it later.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.event.ActiveEvent

class EventActionButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0) {

    init {
        setRippleColor(ActiveEvent.getSecondaryColor())
    }


    /**
     * Background and foreground ripples are recoloured separately; a layer that is null or not a
     * RippleDrawable is left untouched.
     */
    fun setRippleColor(newColor: Int) {
        if (background is RippleDrawable) (background as RippleDrawable).setColor(ColorStateList.valueOf(newColor))
        if (foreground is RippleDrawable) (foreground as RippleDrawable).setColor(ColorStateList.valueOf(newColor))
    }
}
