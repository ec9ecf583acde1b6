package app.cache

import model.Chat

/** The app user's chats kept in memory for the screens; [refresh] reads them again from [source]. */
class ChatCache(private val source: () -> List<Chat>) {
    @Volatile
    var chats: List<Chat> = emptyList()
        private set

    fun refresh() {
        chats = source()
    }
}
