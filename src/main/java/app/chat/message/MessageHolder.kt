package app.chat.message

import android.view.View
import app.chat.content.MessageContent

/** Fills a message's view (the detail sheet's) with the message's content. */
interface MessageHolder {
    fun bind(view: View, content: MessageContent)
}
