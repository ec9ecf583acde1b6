/*
 * Stand-in for the Close channel SDK's notification reader, which is not served here: it reads
 * the chat push extras that ChatActivity also reads (`chat_id` as a Long or a String, and the
 * info-space flag) from an intent that opened the app.
 */
package com.thecloseapp.close.channel.sdk

import android.content.Intent
import intents.InfoSpaceIntents

class CloseChannelNotification(val channelId: Long, val openInInfoView: Boolean) {

    companion object {
        /** The chat notification that [intent] carries, or null when it carries none. */
        @JvmStatic
        fun from(intent: Intent?): CloseChannelNotification? {
            val chatId = when (val value = intent?.extras?.get("chat_id")) {
                is Long -> value
                is String -> value.toLongOrNull()
                else -> null
            } ?: return null
            if (chatId <= 0) return null
            return CloseChannelNotification(chatId, InfoSpaceIntents.shouldGoToInfoSpace(intent!!) ?: false)
        }
    }
}
