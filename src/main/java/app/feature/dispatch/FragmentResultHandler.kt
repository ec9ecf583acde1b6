package app.feature.dispatch

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * Observer bodies of several fragments, selected by [id] (an R8-merged lambda group).
 *
 * - 2: RouteMapFragment's observer of `viewModel.mapState`. It only keeps the state observed
 *   while the view lives; the map overlay reads the value itself.
 *
 * - 0: ScanQrFragment's observer of `viewModel.events`: the participant of a scanned code opens in
 *   its detail sheet.
 *
 * - 15: ShortcutDetailBottomSheetFragment's observer of `viewModel.isLoading`: the loader shows
 *   while the shortcut is fetched.
 *
 * - 18: TimetableFragment's observer of `viewModel.permissionRequestLiveData` (its loading state):
 *   the map's loading overlay shows while the timetable loads.
 */
class FragmentResultHandler(val id: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> (target as ScanQrFragment).navController.navigate((value as Participant).directions())
            2 -> Unit
            15 -> (target as ShortcutDetailBottomSheetFragment).binding.loader.isVisible = value as Boolean
            18 -> (target as TimetableFragment).binding.mapLoadingOverlay.isVisible = value as Boolean
        }
    }
}
