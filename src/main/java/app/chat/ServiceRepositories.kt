package app.chat

import app.service.ChatService
import app.service.ShowService
import dao.ChatDao
import dao.ShowDao
import model.Chat
import model.Show

// The chat and show services' tables under the names the chat screen's analytics read them by.

val ChatService.repository: ChatDao get() = chatDao

fun ChatDao.find(id: Long): Chat? = findChat(id)

val ShowService.repository: ShowDao get() = showDao

fun ShowDao.find(id: Long?): Show? = getShow(id)
