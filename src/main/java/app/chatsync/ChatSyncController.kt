package app.chatsync

import android.app.Application

/** SwitchingProvider's kind 1: the chat's sync for [application], on [chatService]. No caller asks for it. */
class ChatSyncController(val application: Application, val chatService: ChatService)
