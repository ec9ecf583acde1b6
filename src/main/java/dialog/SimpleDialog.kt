package dialog

import android.content.Context
import android.widget.FrameLayout
import app.ui.binding.EventAlertDialogBinding
import app.ui.misc.AlertDialogBuilder

/** The app's alert dialog with a container for a custom view above the title. */
class SimpleDialog(context: Context) {
    private val builder = AlertDialogBuilder(context)

    /** The dialog's views that callers fill; customViewContainer is the dialog's frame layout. */
    class Binding(val customViewContainer: FrameLayout)

    val binding = Binding((builder.binding as EventAlertDialogBinding).frameLayout)

    /** Read when [show] builds the dialog. */
    var cancelable: Boolean
        get() = builder.cancelable
        set(value) {
            builder.cancelable = value
        }

    fun setTitle(titleId: Int) = builder.setTitle(titleId)

    fun setMessage(messageId: Int) = builder.setMessage(messageId)

    /** [onClick] runs before the dialog is dismissed. */
    fun setPositiveButton(textId: Int, onClick: () -> Unit) = builder.setPositiveButton(textId) { _, _ -> onClick() }

    /** The button only dismisses the dialog. */
    fun setNegativeButton(textId: Int) = builder.setNegativeButton(textId, null)

    fun show() = builder.show()
}
