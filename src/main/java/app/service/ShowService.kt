package app.service

import dao.ShowDao

/** The shows of the chats, read on the device by [showDao]. */
class ShowService(val showDao: ShowDao)
