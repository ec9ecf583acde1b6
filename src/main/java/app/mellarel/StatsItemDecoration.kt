/*
 * Gives transition rows negative horizontal offsets so they overlap the sport rows beside them;
 * other rows get no offset.
 */
package app.mellarel

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import nl.meetmijntijd.grandmasmarathon.R

class StatsItemDecoration : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // This is the width a transition row ends up taking in the layout.
    val sportsOffset = view.resources.getDimensionPixelSize(R.dimen.spacing_general) * 2
    if (parent.getChildViewHolder(view) is MellaRelTransitionViewHolder) {
      // Negative horizontal offsets let a transition overlap its neighbouring items
      view.measure(0, 0)
      // measure(0, 0) is an unspecified measure, so measuredWidth is the row's own content width.
      // Each side then shrinks by half the excess over sportsOffset: with 100 px width and 32 px
      // sportsOffset, both sides get -34, leaving 32 px.
      outRect.right = -(view.measuredWidth - sportsOffset) / 2
      outRect.left = outRect.right
    }
  }
}
