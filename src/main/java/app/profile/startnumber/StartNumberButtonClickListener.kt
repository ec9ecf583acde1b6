/*
 * Handles taps on the start number sheet's two buttons, and mode picks the button. In mode 0 an
 * already validated number just pops the sheet off the back stack; otherwise the edit field loses
 * focus and the view model connects. Any other mode asks for confirmation in an alert dialog and
 * disconnects only when yes is chosen.
 */
package app.profile.startnumber

import android.view.View
import app.event.ActiveEvent
import app.ui.misc.AlertDialogBuilder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

// Mode 0 handles the connect button, any other mode the disconnect button.
internal class StartNumberButtonClickListener(
    private val fragment: ProfileStartNumberBottomSheetFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // A null validated value counts as not validated and goes to the connect branch.
            0 -> when (fragment.startNumberViewModel.validated.value) {
                true -> fragment.navController.popBackStack()
                else -> {
                    fragment.binding.startNumberLayout.edit.clearFocus()
                    fragment.startNumberViewModel.connect()
                }
            }

            else -> {
                val context = fragment.requireContext()
                val dialog = AlertDialogBuilder(context)
                dialog.setIcon(R.drawable.ic_link_broken, ActiveEvent.getPrimaryColor())
                dialog.setTitle(R.string.profile_start_number_disconnect_dialog_title)
                dialog.setMessage(R.string.profile_start_number_disconnect_dialog_message)
                dialog.setPositiveButton(R.string.general_yes) { _, _ ->
                    fragment.startNumberViewModel.disconnect()
                }
                dialog.setNegativeButton(R.string.general_no, null)
                dialog.show()
            }
        }
    }
}
