package app.register

import android.app.DatePickerDialog
import android.content.DialogInterface
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.VeldezoRegisterFragment

/**
 * Tints the shown date picker's buttons with the screen's customization colour, when there is
 * one. RegisterFragmentCallbacks serves the Material form, RegisterDateListener the Veldezo one.
 */
private fun DatePickerDialog.tintButtons(color: Int?) {
    if (color == null) return
    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
}

class RegisterFragmentCallbacks(val fragment: MaterialRegisterFragment, val mode: Int) : (DatePickerDialog) -> Unit {
    override fun invoke(dialog: DatePickerDialog) = dialog.tintButtons(fragment.tintColor.color)
}

class RegisterDateListener(val fragment: VeldezoRegisterFragment, val mode: Int) : (DatePickerDialog) -> Unit {
    override fun invoke(dialog: DatePickerDialog) = dialog.tintButtons(fragment.customization.color)
}
