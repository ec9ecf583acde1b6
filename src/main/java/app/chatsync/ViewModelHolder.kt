package app.chatsync

import model.ChatUser

/**
 * The chat session of the app's user. [appUser] is the user the app takes part in chats as: set
 * when a session signs in with the chat's server (not part of this build), null until then.
 */
class ViewModelHolder {
    var appUser: ChatUser? = null
}
