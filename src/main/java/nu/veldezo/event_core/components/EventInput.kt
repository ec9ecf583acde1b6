/*
 * Input field that restyles the VeldezoInput binding at construction: label keeps its case,
 * highlight uses the secondary colour, the icon gets the primary tint and the helper text takes
 * the theme background colour.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import util.CoroutineAwaiter

class EventInput(context: Context, attrs: AttributeSet?) : VeldezoInput(context, attrs, 0) {

    init {
        binding.apply {
            label.isAllCaps = false
            // Alpha 130 of 255 makes the highlight about half transparent.
            editText.highlightColor = ColorUtils.setAlphaComponent(ActiveEvent.getSecondaryColor(), 130)
            icon.imageTintList = ActiveEvent.getPrimaryColorStateList()
            helper.setTextColor(CoroutineAwaiter.resolveColor(R.attr.backgroundColor, this@EventInput))
        }
    }
}
