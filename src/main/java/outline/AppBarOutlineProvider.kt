package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of the timeline's app bar: the bar's own bounds, so with clipToOutline its content is
 * clipped to the bar while it collapses. [kind] is the caller's variant number (the timeline
 * passes 1); no other variant is known.
 */
class AppBarOutlineProvider(private val appBar: View, private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, appBar.width, appBar.height)
    }
}
