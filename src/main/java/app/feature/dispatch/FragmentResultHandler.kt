package app.feature.dispatch

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * Observer bodies of several fragments, selected by [id] (an R8-merged lambda group).
 *
 * - 2: RouteMapFragment's observer of `viewModel.mapState`. It only keeps the state observed
 *   while the view lives; the map overlay reads the value itself.
 *
 * - 0: ScanQrFragment's observer of `viewModel.events`: the participant of a scanned code opens in
 *   its detail sheet.
 *
 * ShortcutDetailBottomSheetFragment (15) and TimetableFragment (18) pass their
 * own ids; their bodies are added with those screens.
 */
class FragmentResultHandler(val id: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> (target as ScanQrFragment).navController.navigate((value as Participant).directions())
            2 -> Unit
        }
    }
}
