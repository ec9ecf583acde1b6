package app.ui.misc

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Routes a click on one of the dialog's buttons to the listener stored in the builder and closes
 * the dialog. Index 0 is button 1 (positive listener), 1 button 2 (negative listener), 2 button 3
 * and 3 the negative text view (both the neutral listener), 4 the positive text view (the other
 * listener). The positive and other buttons pass BUTTON_POSITIVE, the negative one BUTTON_NEGATIVE
 * and the rest BUTTON_NEUTRAL. A null listener only closes the dialog.
 */
class DialogClickListener(
    private val builder: AlertDialogBuilder,
    private val dialog: AlertDialog,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = when (index) {
            0 -> builder.firstButtonListener
            1 -> builder.secondButtonListener
            2, 3 -> builder.thirdButtonListener
            else -> builder.fourthButtonListener
        } as DialogInterface.OnClickListener?
        val which = when (index) {
            0, 4 -> DialogInterface.BUTTON_POSITIVE
            1 -> DialogInterface.BUTTON_NEGATIVE
            else -> DialogInterface.BUTTON_NEUTRAL
        }
        listener?.onClick(dialog, which)
        dialog.dismiss()
    }
}
