package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Outline of a bottom sheet's content: the view's bounds with rounded top corners (the rectangle
 * reaches past the bottom edge, so only the top corners show rounded). With clipToOutline the
 * content is clipped to it. [kind] is the caller's variant number (the sheets pass 0); no other
 * variant is known.
 */
class RoundedOutlineProvider(private val kind: Int, private val sheet: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = sheet.resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        outline.setRoundRect(0, 0, sheet.width, sheet.height + radius.toInt(), radius)
    }
}
