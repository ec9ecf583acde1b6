package app.text

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import app.view.hide
import app.view.show
import com.bumptech.glide.Glide
import model.ChatMessage
import nl.meetmijntijd.grandmasmarathon.R

/** Binds a chat message's image and formatted text into the detail sheet's views. */
object MaterialTextViewBinder {
    /** Loads the message's image into messageImage, or hides it when the message has none. */
    fun bindMessage(view: View, message: ChatMessage) {
        val image = view.findViewById<ImageView>(R.id.messageImage) ?: return
        val url = message.url
        if (url.isNullOrBlank()) image.hide() else {
            image.show()
            Glide.with(image).load(url).into(image)
        }
    }

    /** The message text with its HTML markup applied. */
    fun parse(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
