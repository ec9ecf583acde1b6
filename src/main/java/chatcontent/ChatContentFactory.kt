package chatcontent

import android.content.Context
import app.chat.ui.ChatMessageAdapter
import com.garnoro.close.ui.chat.ChatFragment

/** What the chat list's rows are made with: the list's adapter, the chat screen and its context. */
class ChatContentFactory(
    val adapter: ChatMessageAdapter,
    val chatFragment: ChatFragment,
    val context: Context,
)
