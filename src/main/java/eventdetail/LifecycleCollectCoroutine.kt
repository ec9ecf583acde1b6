/*
 * Runs observeEventDetailState each time the fragment's view lifecycle reaches RESUMED and cancels
 * it when the lifecycle drops below that. repeatOnLifecycle keeps this call suspended until the
 * view lifecycle is destroyed.
 */
package eventdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

internal suspend fun EventDetailBottomSheetFragment.collectEventDetailsWhileResumed() {
    // The view lifecycle, not the fragment's own, is used, so observation ends with the view while
    // the fragment instance may live on.
    val lifecycle = viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        observeEventDetailState(this)
    }
}
