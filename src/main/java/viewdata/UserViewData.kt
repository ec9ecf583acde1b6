package viewdata

import model.ChatUser
import roles.UserRole

/** A chat user as the viewers show it: the user, whether it is the app's own user, and the avatar to load. */
class UserViewData(val user: ChatUser, val role: UserRole) {
    var avatarUrl: String? = user.avatarUrl
}
