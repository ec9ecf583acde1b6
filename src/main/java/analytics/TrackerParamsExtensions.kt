package analytics

import model.Chat
import model.Show
import java.util.Date
import java.util.TimeZone

// AnalyticsParams' put*Params in the extension form that the chat's sync and purchase code calls.

fun TrackerParams.putShowParams(show: Show) = AnalyticsParams.putShowParams(this, show)

fun TrackerParams.putChatParams(chat: Chat) = AnalyticsParams.putChatParams(this, chat)

fun TrackerParams.putDateParams(prefix: String, date: Date, timeZone: TimeZone) =
        AnalyticsParams.putDateParams(this, prefix, date, timeZone)
