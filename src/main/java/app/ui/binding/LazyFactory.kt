package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** Builds the app's snackbars with an icon before the text. */
object LazyFactory {

    /**
     * A long snackbar on [anchor] showing [title] (and [message] below it, when not blank) after
     * [icon] tinted with [iconColor]. The caller shows it.
     */
    fun createSnackbar(anchor: View, icon: Drawable, iconColor: Int, title: String, message: String): IconSnackbar {
        val snackbar = Snackbar.make(anchor, title, Snackbar.LENGTH_LONG)
        icon.mutate().setTint(iconColor)
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        return IconSnackbar(snackbar, title).apply { setMessage(message) }
    }
}

/** A snackbar with a title and an optional message line. */
class IconSnackbar(val snackbar: Snackbar, private val title: String) {

    /** Sets the line below the title; a blank message shows the title alone. */
    fun setMessage(message: String) {
        snackbar.setText(if (message.isBlank()) title else "$title\n$message")
    }

    fun show() = snackbar.show()
}
