package usecase

import app.chatsync.ViewModelHolder
import app.service.ChatUserService
import database.ChatDatabase

/**
 * The ticket viewer's use case for the users of a chat: [chatUserService] reads them on the device
 * and [appUserService] tells which of them is the app's user. The server's API client and chat
 * syncer it is built with (not part of this build, null) and the chat database are not read here.
 */
class PreferenceBatchWriter(
    val chatUserService: ChatUserService,
    val appUserService: ViewModelHolder,
    apiClient: Any?,
    chatSyncer: Any?,
    dataSource: ChatDatabase,
)
