package app.service

import dao.ChatDao

/** The app user's chats, read on the device by [chatDao]. */
class ChatService(val chatDao: ChatDao)
