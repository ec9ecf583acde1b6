package app.service

import dao.ShowDao

/** The shows of the chats, read on the device by [showDao] (also called [repository]). */
class ShowService(val showDao: ShowDao) {
    val repository: ShowDao get() = showDao
}
