package com.garnoro.close.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The sample chat's carousel shows the messages with its name side by side in one row, and a tap
 * on one opens its page; its timetable, which the sync fetches, shows the race-day starts, folded
 * until its toggle is tapped, at the show's times. These are the chat's last rows, which the list
 * follows.
 */
class ChatCarouselTimetableTest : StandInTest() {

    private val marks get() = StandIn.server.chatWrites()["marks"] as Map<*, *>

    @Test
    @Config(qualifiers = "h1200dp")
    fun aCarouselShowsItsItemsAndOneOpensItsPage() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Along the IJssel" in StandIn.texts(list) }
        val items = list.row("Along the IJssel").findViewById<RecyclerView>(R.id.chatItemRecyclerView)!!
        assertEquals(2, items.adapter!!.itemCount)
        assertEquals(1, (0 until list.childCount).count { "The Brink" in StandIn.texts(list.getChildAt(it)) })
        assertTrue(StandIn.texts(items.getChildAt(0)).containsAll(listOf("Along the IJssel", "Ten flat kilometres on the river dyke.")))
        items.getChildAt(0).performClick()
        assertEquals("https://riverbend-marathon.example/course/ijssel", shadowOf(chat).nextStartedActivity.getStringExtra("com.garnoro.close.WEB_PAGE_URL"))
        waitFor { "5f0c1a2e-0009-4c1e-9a6b-7d2f3c4b5a09" in marks }
        assertEquals("inserted", marks["5f0c1a2e-0009-4c1e-9a6b-7d2f3c4b5a09"])
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aTimetableShowsItsStartsAndItsToggleUnfoldsIt() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        // At the show's times (Europe/Amsterdam), once the chat's show is known.
        waitFor { "08:45" in StandIn.texts(list) }
        val row = list.row("Half marathon")
        assertEquals(listOf("08:45", "Marathon", "09:15", "Half marathon", "10:30", "10 km run"), StandIn.texts(row.findViewById<View>(R.id.collapsed_time_slots)!!))
        // Fetched first, the timetable's message is then reported as received.
        waitFor { "5f0c1a2e-0010-4c1e-9a6b-7d2f3c4b5a10" in marks }
        assertEquals("inserted", marks["5f0c1a2e-0010-4c1e-9a6b-7d2f3c4b5a10"])

        row.findViewById<View>(R.id.expand_toggle)!!.performClick()
        waitFor { list.row("Half marathon").findViewById<View>(R.id.expanded_time_slots)!!.visibility == View.VISIBLE }
        val unfolded = list.row("Half marathon")
        assertEquals(View.VISIBLE, unfolded.findViewById<View>(R.id.expanded_time_slots)!!.visibility)
        assertEquals(View.GONE, unfolded.findViewById<View>(R.id.collapsed_scroll_view)!!.visibility)
        assertEquals(listOf("Marathon", "Half marathon", "10 km run"), StandIn.texts(unfolded.findViewById<View>(R.id.expanded_time_slots)!!).filter { it.any(Char::isLetter) })
    }
}
