package app.zallevik

import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

/**
 * Sizes the filter sheet once it is laid out (FilterMapLayoutListener 0): while collapsed it shows
 * down to the bottom of its peek content, which starts at [peekTop] and is [height] high.
 */
fun ZalleVikFragment.updatePeekHeight(height: Int, peekTop: Float) {
    BottomSheetBehavior.from(binding().filterBottomSheet.root).peekHeight = peekTop.toInt() + height
}
