package eventdetail

import androidx.lifecycle.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

internal suspend fun EventDetailBottomSheetFragment.observeEventDetailState(scope: CoroutineScope) {
    awaitSetup()
    // If the scope was cancelled while awaiting setup, this throws CancellationException, so no
    // observer is added after leaving RESUMED.
    scope.ensureActive()
    // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
    // destroyed.
    viewModel.racesResult.observe(viewLifecycleOwner, Observer(EventDetailFragmentLambda(this, 3)))
    // Removed again when the scope is cancelled on leaving RESUMED; the next resume adds it anew.
    try { awaitCancellation() } finally { viewModel.racesResult.removeObservers(viewLifecycleOwner) }
}
