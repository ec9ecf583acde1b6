package content

import callbacks.ViewModelCallback
import model.ChatUser
import resources.ResourceProvider

/** Builds the chat's list contents for [appUser] (null: not signed in), reporting to [callback]. */
class ChatListController(val resources: ResourceProvider, val appUser: ChatUser?, val callback: ViewModelCallback)
