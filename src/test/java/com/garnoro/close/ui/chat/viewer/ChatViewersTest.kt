/*
 * Seeds chat 7's tables with plain SQL before each test, then starts each viewer activity with an
 * intent that carries the chat id and a message uuid. Each test waits with `waitFor` until the
 * viewer's loaded content appears, because the viewers fill in after `setup()` returns. The image
 * viewer tests read the fragment's `messages` list, and one of them queues a photo from another
 * thread through the controller's graph. The purchases and ticket viewers are checked by their
 * visible texts, the video viewer by finishing with a toast, and the web viewer by the URL its
 * WebView loaded.
 */
package com.garnoro.close.ui.chat.viewer

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.tickets.ImageViewerFragment
import app.tickets.WebPageViewerFragment
import com.thecloseapp.close.channel.sdk.CloseChannelController
import database.ChatDatabase
import java.util.concurrent.Executors
import model.MessageContent
import model.QueueItem
import model.QueuedChatMessageContent
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest
import types.QueueAction

/**
 * The chat's viewers on what the chat's tables hold: the image viewer pages through a chat's
 * images and videos (not its texts), the purchased-items viewer shows a message's items with
 * their quantity, and the ticket viewer names each ticket's holder; a video that cannot be played
 * closes its viewer, and the web viewer loads its page.
 */
class ChatViewersTest : StandInTest() {

    /**
     * The Robolectric application serves as the context for the database, the controller and every
     * intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts from the same rows; `INSERT OR REPLACE`
     * overwrites a row with the same key instead of failing on it.
     */
    @Before
    fun chat() {
        // The chat screens get the chat's graph from the controller that opens them.
        CloseChannelController.getInstance(app)
        // The rows are written as raw SQL through the database's open helper, so they exist
        // without going through the app's own insert code.
        val db = ChatDatabase.get(app).openHelper.writableDatabase
        // Only `uuid`, `id`, `type`, `url` and `messageTime` vary; all four messages are shown
        // messages of chat 7, sized 640 by 480, with the same `sticky` and `sortOrder`.
        val message = "INSERT OR REPLACE INTO chat_message (uuid, chatId, id, type, senderType, url, imageWidth, imageHeight, messageTime, sticky, sortOrder) VALUES (?, 7, ?, ?, 'SHOW', ?, 640, 480, ?, 0, 0)"
        // Message times rise from 1000 to 4000, which puts the messages in the order m1, m2, m3,
        // m4.
        db.execSQL(message, arrayOf("m1", 1, "IMAGE", "https://img.example/1.jpg", 1000))
        // The text message has no URL, and the image viewer is expected to leave it out.
        db.execSQL(message, arrayOf("m2", 2, "TEXT", null, 2000))
        db.execSQL(message, arrayOf("m3", 3, "VIDEO", "https://img.example/3.mp4", 3000))
        // The purchased-item message has no URL of its own; the next line links it to collection
        // c1.
        db.execSQL(message, arrayOf("m4", 4, "PURCHASED_ITEM_COLLECTION", null, 4000))
        db.execSQL("INSERT OR REPLACE INTO chat_message_x_purchased_item_collection VALUES (?, ?)", arrayOf("m4", "c1"))
        // User 5 belongs to chat 7 and holds the purchased item, so the ticket viewer can show
        // this user's name as the holder.
        db.execSQL("INSERT OR REPLACE INTO user (id, name, pendingSync) VALUES (?, ?, 0)", arrayOf(5, "Noor"))
        db.execSQL("INSERT OR REPLACE INTO chat_x_user VALUES (?, ?)", arrayOf(7, 5))
        // Item 11 in collection c1 with quantity 2 is shown by the purchases viewer as "Finish
        // line ticket × 2".
        db.execSQL(
            "INSERT OR REPLACE INTO purchased_item (id, purchasedItemCollectionUuid, name, quantity, scanCode, userId) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf(11, "c1", "Finish line ticket", 2, "RB-26-0011", 5),
        )
    }

    @Test
    fun theImageViewerPagesThroughTheChatsImagesAndVideosFromTheOneTapped() {
        // Opens on m3, the video, rather than the first image.
        val intent = Intent(app, ImageViewerActivity::class.java)
            .putExtra("com.garnoro.close.CHAT_ID", 7L)
            .putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", "m3")
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val fragment = viewer.supportFragmentManager.fragments.single() as ImageViewerFragment
        // Two entries: m1 and m3 are kept, while the text m2 and the collection m4 are dropped.
        waitFor { fragment.messages.size == 2 }
        assertEquals(2, fragment.messages.size)
        // In time order m3 is the second of the two entries, so the pager opens on index 1.
        assertEquals(1, viewer.findViewById<ViewPager>(R.id.imagesViewPager)!!.currentItem)
    }

    @Test
    fun theImageViewerListsAPhotoQueuedAfterAnotherQueryOfTheChat() {
        val intent = Intent(app, ImageViewerActivity::class.java)
            .putExtra("com.garnoro.close.CHAT_ID", 7L)
            .putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", "m1")
        // Opens on m1 and waits for the same two stored entries before anything is queued.
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val fragment = viewer.supportFragmentManager.fragments.single() as ImageViewerFragment
        waitFor { fragment.messages.size == 2 }
        // A message looked up (a query of one argument, as the viewer's pending photos), then a photo queued.
        val graph = CloseChannelController.getGraph()
        // The calls run on a separate thread, away from the main looper; `get()` blocks until both
        // have finished and rethrows any failure.
        Executors.newSingleThreadExecutor().submit {
            // This one-argument lookup runs first, so the queued photo arrives only after another
            // query of the chat has already been made.
            graph.chatMessageServiceProvider.get().chatMessageStore.findByUuid("m2")
            graph.queueServiceProvider.get().queueItemDao.insert(QueueItem(0, QueueAction.ADD_CHAT_MESSAGE_WITH_PHOTO, "READY", 7L, null, "q1"))
        }.get()
        // The list grows from 2 to 3 once the queued photo is picked up.
        waitFor { fragment.messages.size == 3 }
        // Stored messages arrive as `MessageContent` and queued ones as
        // `QueuedChatMessageContent`; the queued photo q1 comes after the stored m1 and m3.
        assertEquals(listOf("m1", "m3", "q1"), fragment.messages.map { (it as? MessageContent)?.chatMessage?.uuid ?: (it as QueuedChatMessageContent).queueItem.uuid })
    }

    @Test
    fun thePurchasesViewerShowsTheMessagesItemsAndTheTicketViewerTheirHolder() {
        val purchases = Robolectric.buildActivity(
            PurchasesViewerActivity::class.java,
            Intent(app, PurchasesViewerActivity::class.java)
                .putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", "m4").putExtra("com.garnoro.close.CHAT_ID", 7L),
        ).setup().get()
        // The purchases viewer loads asynchronously, so the test waits for the item's text before
        // asserting on it.
        waitFor { "Finish line ticket × 2" in StandIn.texts(purchases.window.decorView) }
        assertTrue("Finish line ticket × 2" in StandIn.texts(purchases.window.decorView))

        val tickets = Robolectric.buildActivity(
            TicketViewerActivity::class.java,
            Intent(app, TicketViewerActivity::class.java).putExtra("ARGS_CHAT_MESSAGE_UUID", "m4").putExtra("ARGS_CHAT_ID", 7L),
        ).setup().get()
        // The holder's name appears only after the ticket data has loaded.
        waitFor { "Noor" in StandIn.texts(tickets.window.decorView) }
        // Idling the main looper runs any posted UI work before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StandIn.texts(tickets.window.decorView).containsAll(listOf("Finish line ticket", "Noor")))
    }

    @Test
    fun aVideoThatCannotBePlayedClosesItsViewerAndTheWebViewerLoadsItsPage() {
        val video = Robolectric.buildActivity(
            VideoViewerActivity::class.java,
            Intent(app, VideoViewerActivity::class.java)
                .putExtra("com.garnoro.close.VIDEO_URL", StandIn.server.chatUrl() + "videos/missing.mp4").putExtra("com.garnoro.close.CHAT_ID", 7L),
        ).setup().get()
        // The viewer finishes itself after the failure, which happens asynchronously.
        waitFor { video.isFinishing }
        assertTrue(video.isFinishing)
        // The failure is also reported through a toast carrying the app's playback-failure string.
        assertEquals(app.getString(R.string.failure_video_playback), ShadowToast.getTextOfLatestToast())

        val url = "https://riverbend-marathon.example/race-day"
        val web = Robolectric.buildActivity(
            WebPageViewerActivity::class.java,
            Intent(app, WebPageViewerActivity::class.java).putExtra("com.garnoro.close.WEB_PAGE_URL", url),
        ).setup().get()
        val fragment = web.supportFragmentManager.fragments.single() as WebPageViewerFragment
        // The shadow WebView records the last URL it was asked to load, which shows that the
        // fragment loaded its page.
        assertEquals(url, shadowOf(fragment.binding.webView).lastLoadedUrl)
        // The close button finishes the activity right away, so no wait is needed before the
        // assertion.
        fragment.binding.closeButton.performClick()
        assertTrue(web.isFinishing)
    }
}
