package app.classname

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Body text of articles and shortcuts, which comes as HTML. */
object TextFormatting {

    /** Shows [text] in [view] with its HTML formatting, its links tappable; null shows nothing. */
    fun setFormattedText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
