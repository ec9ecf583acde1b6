package app.chatsync

import app.data.ChatStore
import com.garnoro.close.model.transfer.AccessInfo
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import database.ChatDatabase

/** Holds the chat's [database] for the session and the stores built on it. */
class DatabaseHolder(val database: ChatDatabase)

/** What the session last synced with the server, kept while the app runs. */
class SyncCache

/** Smart access as the server last answered it: [accessInfo], null until asked. */
class SmartAccessState {
    @Volatile
    var accessInfo: AccessInfo? = null
}

/**
 * Smart access (entry to a show with the app) of the session's user: asked of the server by
 * [apiFacade] for the chats of [chatService], its answers kept in [state] and [messageStore].
 */
class SmartAccessStore(
    val session: ViewModelHolder,
    val chatService: ChatService,
    val messageStore: MessageStore,
    val databaseHolder: DatabaseHolder,
    val state: SmartAccessState,
    val apiFacade: SmartAccessApiFacade,
)

/** What a chat screen acts through: its chats ([chatStore]), messages, surveys and images. */
class ChatInteractor(
    val chatStore: ChatStore,
    val syncManager: ChatMessageSyncManager,
    val surveys: DateFilterBinding,
    val imageService: ImageService,
)

/** Saves the surveys of chat messages through [repository] (SaveUserSuspend). */
class DateFilterBinding(@JvmField val repository: SurveyService)
