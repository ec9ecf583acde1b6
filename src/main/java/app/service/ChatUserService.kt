package app.service

import dao.UserDao
import database.ChatDatabase

/**
 * The chat's users, read on the device by [userDao] (also called [chatUserDao]). It is built with
 * the chat database and the server's user API, which the viewers do not use; the user API is not
 * part of this build (null).
 */
class ChatUserService(val userDao: UserDao, dataSource: ChatDatabase, userApi: Any?) {
    val chatUserDao: UserDao get() = userDao
}
