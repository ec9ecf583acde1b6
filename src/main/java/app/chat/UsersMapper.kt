/*
 * Callback that stores loaded data in PurchaseViewerViewModel. Mode 0 treats the data as ticket
 * items and publishes them; any other mode treats it as chat users, keeps them, and publishes view
 * data that marks the app's own user.
 */
package app.chat

import model.ChatUser
import roles.UserRole
import viewdata.TicketItemViewData
import viewdata.UserViewData

class UsersMapper(val mode: Int, val viewModel: PurchaseViewerViewModel)
                : ((Any?) -> Unit) {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val ticketItems: List<TicketItemViewData> = data as List<TicketItemViewData>
                // Setting a LiveData value this way must happen on the main thread.
                viewModel.items.value = ticketItems
            }
            else -> {
                val chatUsers: List<ChatUser> = data as List<ChatUser>
                viewModel.users = chatUsers
                // A null app user id means no user gets the APP_USER role.
                val appUserId = viewModel.appUserService.appUser?.id
                val items = viewData(chatUsers, appUserId)
                viewModel.userItems.value = items
            }
        }
    }

    companion object {
        /** The users' view data; the user with [appUserId] gets the APP_USER role. */
        fun viewData(chatUsers: List<ChatUser>, appUserId: Long?): List<UserViewData> =
                chatUsers.map { u:ChatUser ->
                    val uId = u.id
                    // For example, with appUserId 7 the user with id 7 becomes APP_USER and every
                    // other user CHAT_USER.
                    val role = if(appUserId != null && appUserId == uId) {
                        UserRole.APP_USER
                    } else {
                        UserRole.CHAT_USER
                    }
                    val vd = UserViewData(u, role)
                    // The avatar url is copied only when the user has one.
                    u.avatarUrl?.run {
                        vd.avatarUrl = this
                    }
                    vd
                }
    }
}
