/*
 * One-shot layout listener whose action depends on type. Type 0 sizes the bottom sheet's peek
 * height from the measured view and then shows the map. Any other type focuses the view, shows the
 * soft keyboard and clears the view model's focusSearch flag.
 */
package app.zallevik

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

class FilterMapLayoutListener(private val fragment: ZalleVikFragment, private val type: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (this.type) {
            0 -> {
                // Removing itself first makes each instance act only on the first layout pass
                // after it is registered, so later relayouts do not repeat the work.
                view.removeOnLayoutChangeListener(this)
                // The measured height is only valid after layout. That is why this runs here
                // rather than when the listener is attached.
                fragment.updatePeekHeight(view.measuredHeight, fragment.binding().filterBottomSheet.peekContent.y)
                fragment.binding().map.visibility = View.VISIBLE
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                // Focus is taken before the keyboard request, because showSoftInput acts on the
                // view passed to it, which should be the focused input.
                view.requestFocus()
                // Show keyboard when we have focus
                (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                fragment.viewModel().focusSearch.value = false
            }
        }
    }
}
