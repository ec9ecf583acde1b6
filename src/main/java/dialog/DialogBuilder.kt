/*
 * Wraps AlertDialogBuilder so callers build an alert dialog with short method names; each method
 * passes straight to one shared builder and returns what it returns.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.misc.AlertDialogBuilder

/** The app's alert dialog under the names its callers use (e.g. TrackingFragmentAction 0). */
class DialogBuilder(context: Context) {
    /**
     * Every setting lands on this one builder, so everything set before show() ends up in the
     * shown dialog.
     */
    private val builder = AlertDialogBuilder(context)

    fun icon(iconResourceId: Int, iconColor: Int?) = builder.setIcon(iconResourceId, iconColor)

    fun title(titleId: Int) = builder.setTitle(titleId)

    fun message(messageId: Int) = builder.setMessage(messageId)

    fun positiveButton(textId: Int, listener: DialogInterface.OnClickListener?) = builder.setPositiveButton(textId, listener)

    fun negativeButton(textId: Int, listener: DialogInterface.OnClickListener? = null) = builder.setNegativeButton(textId, listener)

    fun show(): AlertDialog = builder.show()
}
