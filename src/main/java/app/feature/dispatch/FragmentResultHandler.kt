package app.feature.dispatch

import androidx.lifecycle.Observer

/**
 * Observer bodies of several fragments, selected by [id] (an R8-merged lambda group).
 *
 * - 2: RouteMapFragment's observer of `viewModel.mapState`. It only keeps the state observed
 *   while the view lives; the map overlay reads the value itself.
 *
 * ScanQrFragment (0), ShortcutDetailBottomSheetFragment (15) and TimetableFragment (18) pass their
 * own ids; their bodies are added with those screens.
 */
class FragmentResultHandler(val id: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            2 -> Unit
        }
    }
}
