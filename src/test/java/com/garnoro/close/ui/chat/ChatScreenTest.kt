package com.garnoro.close.ui.chat

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * A chat notification opens the app on the chat it names: the chat's messages come from the
 * chat's server into its tables and on to the list, each bubble on its sender's side; a tap on an
 * image opens the image viewer, one on the ticket collection the purchased-items viewer.
 */
class ChatScreenTest : StandInTest() {

    // A screen tall enough for the sample chat's messages, which the list shows from its end.
    @Test
    @Config(qualifiers = "h4000dp")
    fun aChatNotificationOpensTheChatWithItsMessagesAndAnImageOpensTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("chat_id", 12L)).setup().get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Welcome to the Riverbend Marathon chat! Ask us anything about race day." in StandIn.texts(list) }
        assertTrue("Welcome to the Riverbend Marathon chat! Ask us anything about race day." in StandIn.texts(list))

        // The app user's own message sits at the end of the row, the show's at its start.
        fun atEnd(text: String) = (list.row(text).findViewById<View>(R.id.messageContainer)!!.layoutParams as RelativeLayout.LayoutParams)
            .rules.let { it[RelativeLayout.ALIGN_PARENT_END] != 0 || it[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 }
        assertTrue(atEnd("Thanks! Where is the bag drop?"))
        assertFalse(atEnd("Welcome to the Riverbend Marathon chat! Ask us anything about race day."))

        // The server's image message, tapped in the list.
        val imageRow = list.row("The start area at the Welle.")
        // Its picture, fetched from the chat's server, opens the viewer.
        val image = imageRow.findViewById<ImageView>(R.id.messageImage)!!
        waitFor { image.drawable != null }
        assertNotNull(image.drawable)
        image.performClick()
        assertEquals(ImageViewerActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)

        // The ticket collection that the sync fetched and stored, opened from its row, which shows the message's header.
        list.row("Your tickets are ready: tap to show them.").findViewById<View>(R.id.purchased_item_collection_top_content)!!.performClick()
        val purchases = shadowOf(chat).nextStartedActivity
        assertEquals(PurchasesViewerActivity::class.java.name, purchases.component?.className)
        val viewer = Robolectric.buildActivity(PurchasesViewerActivity::class.java, purchases).setup().get()
        waitFor { "Marathon start ticket × 1" in StandIn.texts(viewer.window.decorView) }
        assertTrue("Marathon start ticket × 1" in StandIn.texts(viewer.window.decorView))
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun aWebPageWithMoreToReadOpensItsDetailSheet() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Race day guide" in StandIn.texts(list) }
        val row = list.row("Race day guide")
        row.performClick()
        // The sheet is shown on the chat screen's own fragments.
        val fragments = chat.supportFragmentManager.findFragmentByTag("CHAT_FRAGMENT_TAG")!!.childFragmentManager
        waitFor { fragments.findFragmentByTag("ChatMessageDetailFragment") != null }
        val sheet = fragments.findFragmentByTag("ChatMessageDetailFragment") as androidx.fragment.app.DialogFragment
        val sheetView = sheet.dialog!!.window!!.decorView
        waitFor { "Race day guide" in StandIn.texts(sheetView) }
        assertTrue(StandIn.texts(sheetView).containsAll(listOf("Race day guide", "Bag drop, start waves and the finish area.")))
        // Its web page button opens the page in the chat's web viewer.
        StandIn.views(sheetView).first { (it as? android.widget.TextView)?.text == "Go to website" }.performClick()
        assertEquals("https://riverbend-marathon.example/race-day", shadowOf(chat).nextStartedActivity.getStringExtra("com.garnoro.close.WEB_PAGE_URL"))
    }

    @Test
    fun aTextOrAPhotoIsSentThroughTheQueueAndListed() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { list.childCount > 0 }
        chat.findViewById<android.widget.EditText>(R.id.chat_input)!!.setText("Is there parking at the start?")
        chat.findViewById<View>(R.id.chat_send)!!.performClick()
        val sent = StandIn.server.chatWrites()["messages"] as List<*>
        waitFor { sent.isNotEmpty() }
        assertEquals(listOf(12L to "Is there parking at the start?"), sent.map { (it as Map<*, *>)["chatId"] to it["text"] })
        waitFor { "Is there parking at the start?" in StandIn.texts(list) }
        assertTrue("Is there parking at the start?" in StandIn.texts(list))
        assertEquals("", chat.findViewById<android.widget.EditText>(R.id.chat_input)!!.text.toString())

        // A photo picked from the gallery goes with the text typed meanwhile.
        chat.findViewById<android.widget.EditText>(R.id.chat_input)!!.setText("My bib")
        chat.findViewById<View>(R.id.chat_photo)!!.performClick()
        val pick = shadowOf(chat).peekNextStartedActivityForResult()!!.intent
        val photo = java.io.File.createTempFile("bib", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(chat).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        waitFor { sent.size == 2 }
        assertEquals(listOf("IMAGE", "My bib"), (sent[1] as Map<*, *>).let { listOf(it["type"], it["text"]) })
        waitFor { "My bib" in StandIn.texts(list) }
        assertTrue("My bib" in StandIn.texts(list))
        // Once the sync has stored it, the photo is a sent message: its queued bubble's "Sending…" is gone.
        fun sending() = StandIn.views(list).any { it.isShown && (it as? android.widget.TextView)?.text == "Sending…" }
        waitFor { !sending() }
        assertFalse(sending())
    }
}
