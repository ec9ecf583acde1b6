package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The item decoration that ShortcutListFragment (kind 2, [target] the fragment) adds to its
 * shortcut list: every shortcut but the first is set off from the one above by the general
 * spacing.
 */
class RecyclerViewCallback(val kind: Int, val target: Any) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.spacing_general)
        }
    }
}
