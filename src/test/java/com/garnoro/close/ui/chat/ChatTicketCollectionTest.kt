package com.garnoro.close.ui.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The sample chat's ticket collection, which the sync fetches and stores: its row pages through
 * the app user's tickets, and a tap on one opens the ticket viewer on it.
 */
class ChatTicketCollectionTest : StandInTest() {

    @Test
    @Config(qualifiers = "h1200dp")
    fun aTicketCollectionShowsItsTicketAndATapOpensTheTicketViewer() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Pasta party ticket" in StandIn.texts(list) }
        val pager = list.row("Pasta party ticket").findViewById<ViewPager>(R.id.pager)!!
        assertEquals(listOf("Pasta party ticket", "You"), StandIn.texts(pager))
        // The sync marked the message received once its collection was stored.
        val marks = StandIn.server.chatWrites()["marks"] as Map<*, *>
        waitFor { "5f0c1a2e-0011-4c1e-9a6b-7d2f3c4b5a11" in marks }
        assertEquals("inserted", marks["5f0c1a2e-0011-4c1e-9a6b-7d2f3c4b5a11"])

        pager.getChildAt(0).performClick()
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(TicketViewerActivity::class.java.name, opened.component?.className)
        assertEquals("5f0c1a2e-0011-4c1e-9a6b-7d2f3c4b5a11", opened.getStringExtra("ARGS_CHAT_MESSAGE_UUID"))
        assertEquals(12L, opened.getLongExtra("ARGS_CHAT_ID", 0))
        assertEquals(0, opened.getIntExtra("ARGS_SELECTED_ITEM", -1))
        val viewer = Robolectric.buildActivity(TicketViewerActivity::class.java, opened).setup().get()
        waitFor { "Pasta party ticket" in StandIn.texts(viewer.window.decorView) }
        assertTrue("Pasta party ticket" in StandIn.texts(viewer.window.decorView))
    }
}
