/*
 * Sends analytics events to Firebase Analytics and skips them entirely in debug builds. Each log
 * method fills a TrackerParams with show, chat and message fields through AnalyticsParams. It then
 * hands that params object, with a TrackerEvent, to logEvent, the single place that decides
 * whether anything is sent. The companion maps activities to screen names and needs no instance.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.garnoro.close.api.base.StringJoiner
import com.garnoro.close.ui.chat.ChatActivity
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import com.garnoro.close.ui.chat.viewer.WebPageViewerActivity
import debug.DebugInfo
import com.thecloseapp.close.channel.sdk.CloseChannelController
import content.MessageContent
import model.Chat
import model.ChatMessage
import model.Show
import model.SurveyQuestion
import tracking.TrackerEvent
import java.util.Date

/**
 * The primary constructor takes any Context. The secondary constructor builds on it from an
 * activity and also turns collection off in debug builds.
 */
class AnalyticsLogger(context: Context) {

    var analytics : FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Evaluated once at construction and checked by logEvent on every call, so debug builds send
     * nothing even through the Context constructor, which leaves collection enabled.
     */
    var debugEnabled = DebugInfo.isDebug(context)

    /**
     * Runs after the primary constructor has set both properties from the application, then
     * reassigns them from the activity itself.
     */
    constructor(activity: FragmentActivity): this(activity.application) {
        analytics = FirebaseAnalytics.getInstance(activity)

        debugEnabled = DebugInfo.isDebug(activity)

        if (debugEnabled) {
            // disable analytics collection
            analytics.setAnalyticsCollectionEnabled(false)
        }
    }


    companion object {

        @JvmStatic
        fun getScreenName(activity: FragmentActivity): String {
            // Viewer activities get fixed names. Any other activity falls back to its local class
            // name without a trailing "Activity", so SettingsActivity becomes Settings, and a name
            // without that suffix comes back unchanged.
            return when (activity) {
                is ChatActivity -> "ChatSpace"
                is ImageViewerActivity -> "ImageViewer"
                is PurchasesViewerActivity -> "PurchasesViewer"
                is TicketViewerActivity -> "PurchasesViewer"
                is VideoViewerActivity -> "VideoViewer"
                is WebPageViewerActivity -> "WebPageViewer"
                else -> with(activity.localClassName) {
                    removeSuffix("Activity")
                }
            }
        }
    }

    fun logEvent(
            event: TrackerEvent,
            bundle: TrackerParams
    ) {
        // Returning here means no event reaches Firebase in debug builds.
        if (debugEnabled) {
            return
        }
        val logMessages = "release".startsWith("staging")
        if (logMessages && event.localTarget == 2) {
            var string = StringJoiner.appendJoined(StringBuilder("Event/eventName-"), event.eventName, '/')
            @Suppress("UNCHECKED_CAST")
            val list = bundle.entries.toMutableList()
            listOf(
                    "show-",
                    "showDate-",
                    "showTime-"
            ).forEach {
                val forward = it
                list.find { it.startsWith(forward) }?.let {
                    string += it + "/"
                    list.remove(it)
                }
            }
            list.joinToString("/")
        }
        // Firebase
        if (event.remoteTarget == 2) {
            // Only events whose remoteTarget equals 2 are sent, under their firebaseName and with
            // the params' underlying Bundle.
            analytics.logEvent(event.firebaseName, bundle.bundle)
        }
    }

    fun logScreenSection(
            show: Show,
            chat: Chat,
            screenSection: String
    ) {
        val event = TrackerEvent.SCREEN_SECTION_OPEN
        val bundle = TrackerParams()

        // Fields are added in show, chat, then section order; the section goes under screenSection
        // as the custom key and screen_section as the predefined one.
        with(bundle) {

            // show
            AnalyticsParams.putShowParams(bundle, show)

            // chat
            AnalyticsParams.putChatParams(bundle, chat)

            // screen section
            putString("screenSection", "screen_section", screenSection)
        }

        logEvent(event, bundle)
    }

    fun logPurchasesOpen(
            show: Show,
            chat: Chat,
            message: ChatMessage
    ) {
        // Builds the same fields as AnalyticsParams.buildMessageParams, written out inline.
        val bundle = TrackerParams()

        with(bundle) {

            with(UserProperties) {
                val timeZone = show.timeZone

                // show
                AnalyticsParams.putShowParams(bundle, show)

                // chat
                AnalyticsParams.putChatParams(bundle, chat)

                // message
                with(message) {
                    putString("type", "message_type", type.toString())
                    putString("origin", "message_origin", origin.toString())
                    AnalyticsParams.putDateParams(bundle, "message", date, timeZone)
                    // Seconds since the message date, truncated by integer division: a message
                    // sent 90 500 ms ago gives 90, and a message dated in the future gives a
                    // negative value.
                    putLong((Date().time - date.time) / 1000, "secondsElapsed", "seconds_elapsed")
                }
            }
        }

        val event = TrackerEvent.PURCHASES_OPEN
        logEvent(event, bundle)
    }

    fun logSurveyValueChange(
            show: Show,
            chat: Chat,
            message: ChatMessage,
            question: SurveyQuestion,
            value: String
    ) {
        // Starts from the show, chat and message fields, then adds the question's name, its type
        // and the chosen value.
        val bundle = AnalyticsParams.buildMessageParams(show, chat, message)

        with(bundle) {

            // question
            with(question) {
                putString("question", "question_name", name)
                putString("questionType", "question_type", type.toString())
                putString("value", "question_value", value)
            }
        }

        val event = TrackerEvent.SURVEY_VALUE_CHANGE
        logEvent(event, bundle)
    }

    /** Logs the start of [content]'s video in [chat], once the chat's show is found. */
    suspend fun trackVideoOpened(chat: Chat, content: MessageContent) {
        // Looks up the show by the chat's showId in the channel graph's repository and suspends
        // meanwhile; if no show is found, no event is logged.
        val show = CloseChannelController.getGraph().showService().repository.find(chat.showId) ?: return
        logVideoStart(show, chat, content.chatMessage)
    }

    fun logVideoStart(
            show: Show,
            chat: Chat,
            message: ChatMessage
    ) {
        // Builds the same fields as logPurchasesOpen but sends them as VIDEO_START.
        val bundle = TrackerParams()

        with(bundle) {

            with(UserProperties) {
                val timeZone = show.timeZone

                // show
                AnalyticsParams.putShowParams(bundle, show)

                // chat
                AnalyticsParams.putChatParams(bundle, chat)

                // message
                with(message) {
                    putString("type", "message_type", type.toString())
                    putString("origin", "message_origin", origin.toString())
                    AnalyticsParams.putDateParams(bundle, "message", date, timeZone)
                    putLong((Date().time - date.time) / 1000, "secondsElapsed", "seconds_elapsed")
                }
            }
        }

        val event = TrackerEvent.VIDEO_START
        logEvent(event, bundle)
    }
}
