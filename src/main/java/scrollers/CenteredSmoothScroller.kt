package scrollers

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that brings its target to the centre of the list; at the ends of the list the
 * scroll stops where the list does (position 0 ends at the top). [kind] is the variant the caller
 * asks for.
 */
class CenteredSmoothScroller(context: Context, val kind: Int) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
