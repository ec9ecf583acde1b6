package app.data

import android.content.SharedPreferences
import dao.ChatDao

/** The app user's chats on the device, read by [chatDao]. */
class ChatStore(val chatDao: ChatDao)

/** The values the chat session keeps between runs, in [preferences]. */
class PreferencesStore(val preferences: SharedPreferences)
