package app.dispatch

import android.content.DialogInterface

/**
 * ActionClickListener's kind 1, split off: a dialog button that runs callback on click.
 */
class CallbackDialogClickListener(val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is never read, so every button of the dialog triggers the same action.
        callback.invoke()
    }
}
