package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the items of a list: every item but the first is offset by the spacing
 * along the list's direction (a LinearLayoutManager's orientation; vertical otherwise). [kind] is
 * the caller's variant number: 6 passes a dimension resource id as [spacing], the others a size in
 * pixels.
 */
class SpacingItemDecoration(private val spacing: Int, private val kind: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val size = if (kind == 6) view.resources.getDimensionPixelSize(spacing) else spacing
        val manager = parent.layoutManager
        if (manager is androidx.recyclerview.widget.LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = size
        } else {
            outRect.top = size
        }
    }
}
