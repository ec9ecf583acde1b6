package callbacks

import model.ChatUser

/** Told when the user picks one of the chat's users. */
fun interface OnUserSelectedCallback {
    fun onUserSelected(user: ChatUser)
}
