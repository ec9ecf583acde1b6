/*
 * Stand-in for the entry point of the Close channel (chat) SDK, which is not served here. The app's
 * own chat screens (com.garnoro.close.ui.chat) are a renamed copy of that SDK's screens; this class
 * only opens them: a channel's messages or its info space in ChatActivity. Its first getInstance
 * builds the chat's service graph (di.AppGraph) for the application, which the screens' view
 * models take from [graph]; and it tells whether the app is in the background. The channel last
 * opened is kept in the app's preferences: it is the one that opening with no channel shows.
 */
package com.thecloseapp.close.channel.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import di.AppGraph
import intents.InfoSpaceIntents

class CloseChannelController private constructor(val application: Application) {

    init {
        graph = AppGraph(application)
    }

    /** The channel last opened, kept across starts; null before any. */
    val lastChannelId: Long?
        get() = preferences.getLong(KEY_LAST_CHANNEL, 0).takeIf { it > 0 }

    private val preferences get() = application.getSharedPreferences("close_channel", Context.MODE_PRIVATE)

    /**
     * Opens the messages of channel [channelId] (null: the last conversation). [onSuccess] runs
     * once the screen is started; [onError] gets a code and a message when it can't be.
     */
    fun openChannelMessagesView(
        activity: Activity,
        channelId: Long?,
        onSuccess: () -> Unit = {},
        onError: (Int, String?) -> Unit = { _, _ -> },
    ) {
        open(activity, channelId, false, onSuccess, onError)
    }

    /** Opens the info space of channel [channelId]. */
    fun openChannelInfoView(activity: Activity, channelId: Long?) {
        open(activity, channelId, true, {}, { _, _ -> })
    }

    private fun open(activity: Activity, channelId: Long?, infoView: Boolean, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        // By name, so that this stand-in compiles while the chat screens don't.
        val intent = Intent().setClassName(activity, "com.garnoro.close.ui.chat.ChatActivity")
        val id = channelId ?: lastChannelId
        if (id != null) {
            intent.putExtra(EXTRA_CHAT_ID, id)
            preferences.edit().putLong(KEY_LAST_CHANNEL, id).apply()
        }
        intent.putExtra(InfoSpaceIntents.EXTRA_SHOULD_GO_TO_INFO_SPACE, infoView)
        try {
            activity.startActivity(intent)
        } catch (e: RuntimeException) {
            onError(-1, e.message)
            return
        }
        onSuccess()
    }

    companion object {
        const val EXTRA_CHAT_ID = "com.garnoro.close.CHAT_ID"
        private const val KEY_LAST_CHANNEL = "last_channel_id"

        @Volatile
        private var instance: CloseChannelController? = null

        @JvmStatic
        fun getInstance(application: Application): CloseChannelController =
            instance?.takeIf { it.application === application } ?: synchronized(this) {
                instance?.takeIf { it.application === application } ?: CloseChannelController(application).also { instance = it }
            }

        /** The chat's service graph, built by the first getInstance for an application; reading it before throws. */
        @get:JvmName("graph")
        @JvmStatic
        lateinit var graph: AppGraph
            private set

        @JvmStatic
        fun getGraph(): AppGraph = graph

        /** True while no screen of the app is started. */
        @JvmStatic
        fun isInBackground(): Boolean =
            !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
