package app.service

import com.garnoro.close.api.facade.UserApiFacade
import dao.UserDao
import database.ChatDatabase
import model.ChatUser
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat's users, read on the device by [userDao] (also called [chatUserDao]), and fetched from
 * the server by [userApi]; [cache] holds those already loaded, by id.
 */
class ChatUserService(val userDao: UserDao, dataSource: ChatDatabase, @JvmField val userApi: UserApiFacade) {
    val chatUserDao: UserDao get() = userDao

    @JvmField val cache = ConcurrentHashMap<Long, ChatUser>()
}
