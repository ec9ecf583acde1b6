/*
 * Each function forwards a resource-id text, and a listener where there is one, to the builder's
 * method of the same name through named arguments, so callers can pass them by position.
 */
package app.ui.misc

import android.content.DialogInterface

// The dialog builder's calls under the argument names the settings screen uses (textRes, onClick).

fun AlertDialogBuilder.setPositiveButton(textRes: Int, onClick: DialogInterface.OnClickListener?) =
    setPositiveButton(positiveTextId = textRes, listener = onClick)

fun AlertDialogBuilder.setNegativeButton(textRes: Int, onClick: DialogInterface.OnClickListener?) =
    setNegativeButton(negativeTextId = textRes, listener = onClick)

/**
 * Only the text id is forwarded; no listener is passed for the neutral button.
 */
fun AlertDialogBuilder.setNeutralButton(textRes: Int) = setNeutralButton(neutralTextId = textRes)

fun AlertDialogBuilder.setOtherButton(textRes: Int, onClick: DialogInterface.OnClickListener?) =
    setOtherButton(otherTextId = textRes, listener = onClick)

fun AlertDialogBuilder.setTitle(textRes: Int) = setTitle(titleId = textRes)

fun AlertDialogBuilder.setMessage(textRes: Int) = setMessage(messageId = textRes)
