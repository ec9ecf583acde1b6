/*
 * Wires the tracking map fragment's view to its view models once the view exists. After the
 * fragment is initialised, observers bound to the view lifecycle owner are attached to the
 * selection, race, participant, map mode and standings data, so they detach when the view is
 * destroyed. The options button also gets its click listener. Most observers wrap an ErrorHandler
 * of some kind in a FunctionObserverAdapter, while the race goes straight to TrackingMapObserver.
 * The call then suspends in repeatOnLifecycle and reruns the initial loader each time the view
 * reaches RESUMED.
 */
package app.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.FunctionObserverAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapObserveLambda(private val fragment: TrackingMapFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        TrackingMapFragment.initialize(fragment)
        // Throws CancellationException if the scope was cancelled during initialize, so no
        // observer is attached to a cancelled setup.
        scope.ensureActive()
        val viewModel = fragment.viewModel
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val function11 = ErrorHandler(fragment, 11)
        viewModel.participantSelection.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(function11, 24)
        )
        val viewModel2 = fragment.viewModel
        val viewLifecycleOwner2 = fragment.viewLifecycleOwner
        val liveDataObserver = TrackingMapObserver(fragment, 0)
        // The race is observed with TrackingMapObserver kind 0, which redraws the route on each
        // non-null race.
        viewModel2.race.observe(viewLifecycleOwner2, liveDataObserver)
        val simpleSelectionToolbarAdapter3 = TrackingMapClickListener(fragment, 13)
        fragment.binding.optionsButton.setOnClickListener(simpleSelectionToolbarAdapter3)
        val participantId = fragment.viewModel.selectedParticipantId
        val viewLifecycleOwner5 = fragment.viewLifecycleOwner
        val function12 = ErrorHandler(fragment, 12)
        participantId.observe(
            viewLifecycleOwner5,
            FunctionObserverAdapter(function12, 24)
        )
        val viewModel6 = fragment.viewModel
        val viewLifecycleOwner6 = fragment.viewLifecycleOwner
        val function13 = ErrorHandler(fragment, 13)
        viewModel6.showMap.observe(
            viewLifecycleOwner6,
            FunctionObserverAdapter(function13, 24)
        )
        fragment.viewModel.showMarkers.observe(fragment.viewLifecycleOwner, FunctionObserverAdapter(ErrorHandler(fragment, 20), 24))
        val viewModel7 = fragment.viewModel
        val viewLifecycleOwner7 = fragment.viewLifecycleOwner
        val function14 = ErrorHandler(fragment, 14)
        viewModel7.mapViewModeFlow.observe(
            viewLifecycleOwner7,
            FunctionObserverAdapter(function14, 24)
        )
        val trackingViewModel = fragment.liveTrackingViewModel
        val viewLifecycleOwner8 = fragment.viewLifecycleOwner
        val function15 = ErrorHandler(fragment, 15)
        trackingViewModel.standings.observe(
            viewLifecycleOwner8,
            FunctionObserverAdapter(function15, 24)
        )
        val viewModel10 = fragment.viewModel
        val viewLifecycleOwner10 = fragment.viewLifecycleOwner
        val function16 = ErrorHandler(fragment, 16)
        viewModel10.liveParticipantId.observe(
            viewLifecycleOwner10,
            FunctionObserverAdapter(function16, 24)
        )
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so every registration must
        // come before it. Any code placed after this call would not run while the view is alive.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            InitialTrackingLoader(fragment).invoke(this)
        }
    }
}
