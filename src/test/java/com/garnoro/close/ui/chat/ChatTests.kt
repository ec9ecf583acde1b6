package com.garnoro.close.ui.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn

/** Opens the sample chat as its notification does: the app's start with the chat's id, then the chat screen it starts. */
internal fun openChat(): ChatActivity = openChatScreen().get()

/** [openChat], with the chat screen's controller, for a test that turns the screen. */
internal fun openChatScreen(): ActivityController<ChatActivity> {
    val app = RuntimeEnvironment.getApplication()
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("chat_id", 12L)).setup().get()
    return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup()
}

/** The list's row that shows [text]. */
internal fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in StandIn.texts(it) }
