/*
 * Keeps the selfie screen's overlay name list in step with the overlay pager: each selected page
 * sets the view model's overlay, moves the name list's highlight to that position and scrolls the
 * list there.
 */
package app.selfie

import androidx.viewpager2.widget.ViewPager2
import scrollers.CenteredSmoothScroller as CenteringSmoothScroller
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfiePageChangeListener's kind 0, split off: the overlay pager of [fragment] selects the
 * overlay and its name in the name list.
 */
class SelfieOverlayPageChangeListener(
    val fragment: SelfieFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectedOverlay = fragment.overlayAdapter.currentList[position] as SelfieOverlay?
        val overlayNameAdapter = fragment.overlayNameAdapter
        val oldPos = overlayNameAdapter.selectedPosition
        // Redraws both the old and the new row so the old highlight clears; reselecting the
        // current position skips the redraw, but the list still scrolls.
        if (position != oldPos) {
            overlayNameAdapter.selectedPosition = position
            overlayNameAdapter.notifyItemChanged(oldPos)
            overlayNameAdapter.notifyItemChanged(position)
        }
        fragment.binding.overlayRecycler.layoutManager?.apply {
            val smoothScroller = CenteringSmoothScroller(fragment.requireContext(), 0)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }
}
