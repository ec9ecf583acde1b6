package app.ui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * A long snackbar on [anchor] that shows [text] after [icon], tinted [color], with [action] as
 * the action's label (no action when it is empty).
 */
fun createSnackbar(anchor: View, icon: Drawable, color: Int, text: String, action: String): Snackbar =
    Snackbar.make(anchor, text, Snackbar.LENGTH_LONG).apply {
        icon.setTint(color)
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            compoundDrawablePadding = icon.intrinsicWidth / 2
        }
        if (action.isNotEmpty()) setAction(action) { dismiss() }
    }
