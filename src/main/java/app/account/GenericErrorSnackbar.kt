package app.account

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar with an icon before its message, for the register screen's form errors. The caller
 * sets the text, the error style and the icon's tint, then shows it.
 */
class GenericErrorSnackbar private constructor(val snackbar: Snackbar, val binding: Binding) {

    class Binding(val icon: ImageView, val message: TextView)

    /** Whether this snackbar reports an error; set by the caller. */
    var isError: Boolean = false

    fun setText(text: CharSequence) {
        snackbar.setText(text)
    }

    /** The error look: the icon shows, and the message may take two lines. */
    fun applyErrorStyle() {
        binding.icon.visibility = android.view.View.VISIBLE
        binding.message.maxLines = 2
    }

    fun show() = snackbar.show()

    companion object {
        fun make(parent: ViewGroup): GenericErrorSnackbar {
            val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG)
            // The content row holds the message and the action; the icon goes before them.
            val content = (snackbar.view as ViewGroup).getChildAt(0) as ViewGroup
            val message = content.getChildAt(0) as TextView
            val icon = ImageView(parent.context).apply {
                setImageResource(android.R.drawable.ic_dialog_alert)
                visibility = android.view.View.GONE
            }
            content.addView(icon, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return GenericErrorSnackbar(snackbar, Binding(icon, message))
        }
    }
}
