/*
 * Handles clicks on the filter sheet by method code. Code 0 asks for confirmation in a reset
 * dialog, whose OK button goes to ActionClickListener with code 0 while Cancel only dismisses it.
 * Any other code launches ConditionService in the view model's scope, so that work is cancelled
 * when the view model is cleared.
 */
package app.dispatch

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.misc.AlertDialogBuilder
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment

class EventFilterClickHandler(
    private val fragment: EventFilterBottomSheetFragment,
    private val method: Int,
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (method) {
            0 -> {
                with(fragment) {
                    val dialog = AlertDialogBuilder(requireContext())
                    dialog.setIcon(R.drawable.ic_reset, null)
                    dialog.setTitle(R.string.ranking_filters_reset_title)
                    dialog.setMessage(R.string.ranking_filters_reset_message)
                    dialog.setPositiveButton(R.string.general_ok, ActionClickListener(0, fragment))
                    dialog.setNegativeButton(R.string.general_cancel, null)
                    dialog.show()
                }
            }
            else -> with(fragment.viewModel) {
                viewModelScope.launch(block = ConditionService(this, null))
            }
        }
    }
}
