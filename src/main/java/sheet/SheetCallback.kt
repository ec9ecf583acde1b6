package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/** Bottom sheet callback; kind 3: the race replay's controls sheet moves the map with it. */
class SheetCallback(val kind: Int, val fragment: RaceReplayFullScreenFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The visible part of the sheet, in pixels.
        RaceReplayFullScreenFragment.updateMapPadding(fragment, bottomSheet.height, bottomSheet.height * slideOffset)
    }
}
