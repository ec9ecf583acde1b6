/*
 * Four tests of the timeline, each reached through StandIn.openSampleEvent. They check the first
 * visit with its welcome overlay, a restart that relies only on the stored event, the newsletter
 * card, and the last-chat row. Compose rows are reached by scrolling the RecyclerView to the row
 * and waiting until its ComposeView has one child. That child is then read as a ViewRootForTest,
 * whose semantics tree is searched for text and click actions. Clicks are made by invoking a
 * node's OnClick action directly rather than by dispatching touches.
 */
package nu.veldezo.event_core.feature.timeline

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import nu.veldezo.event_core.feature.main.MainActivity
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The event's home: opening the sample event from the overview shows its timeline. */
class TimelineScreenTest : StandInTest() {

    @Test
    fun openingAnEventShowsItsTimeline() {
        // The welcome overlay that the timeline opens on a first visit shows an image and a labelled
        // close button; StandIn taps it.
        val main = StandIn.openSampleEvent { overlay ->
            assertTrue(overlay.findViewById<ImageView>(R.id.image)!!.drawable != null)
            assertTrue("Close" in texts(overlay))
        }
        // Right after the open, the current destination must already be the timeline, not the
        // overview.
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
        // The sample event's updates come from the stand-in server; the featured one is a card
        // with its title and subtitle.
        waitFor { "Race day is here" in texts(main.window.decorView) }
        assertTrue("Everything you need for Sunday" in texts(main.window.decorView))
    }

    @Test
    fun aReturningUserStartsOnTheTimeline() {
        // The first open stores the event; clearing the flow next leaves only that stored copy.
        StandIn.openSampleEvent()
        // A new process: the stored event is all that is left of the last visit.
        ActiveEvent.eventStateFlow.value = null
        // A fresh activity; the wait covers the stored event loading and navigation settling on
        // the timeline.
        val main = StandIn.startMain()
        waitFor { main.getNavController().currentDestination?.id == R.id.timeline && "Race day is here" in texts(main.window.decorView) }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
        // The name can only have come back from storage, since the in-memory flow was cleared.
        assertEquals("Riverbend Marathon 2026", ActiveEvent.eventStateFlow.value?.name)
    }

    @Test
    fun theNewsletterCardSignsUpLeavesTheTimelineAndConfirms() {
        val main = StandIn.openSampleEvent()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val timeline = host.primaryNavigationFragment as TimelineFragment
        // Recomputed on each call because the list changes; -1 when no newsletter row is present.
        fun row() = timeline.adapter.currentList.indexOfFirst { it is ListUpdate.Newsletter }
        waitFor { row() >= 0 }
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        list.scrollToPosition(row())
        // One child means Compose has attached its root view, which the cast to ViewRootForTest
        // below relies on.
        waitFor { (list.findViewHolderForAdapterPosition(row())?.itemView as? ComposeView)?.childCount == 1 }
        val card = list.findViewHolderForAdapterPosition(row())!!.itemView as ComposeView
        val nodes = semanticsNodes((card.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        // This local texts shadows the imported one for the rest of the test, which is why the
        // later view check names StandIn.texts explicitly.
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // The event's own title for it, from the server.
        assertTrue(nodes.any { "Don't miss a thing" in texts(it) })

        // The label comes from resources, so the match follows the app's strings rather than
        // hard-coded text.
        val signUp = main.getString(R.string.newsletter_sign_up_from_profile)
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && signUp in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The newsletter row leaving the adapter list shows that the sign-up took the card off the
        // timeline.
        waitFor { row() < 0 }
        assertEquals(-1, row())
        // The sign-up is confirmed.
        waitFor { main.getString(R.string.subscribed) in StandIn.texts(main.window.decorView) }
    }

    @Test
    fun theLastChatOpensFromItsRow() {
        // A chat opened once (here from its notification) is the last chat.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Launches MainActivity with chat_id 12 and runs it through its whole lifecycle to
        // destroy, so the later open starts a separate activity that sees only what this launch
        // left behind.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("chat_id", 12L)).setup().pause().stop().destroy()
        val main = StandIn.openSampleEvent()
        val timeline = (main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as TimelineFragment)
        // This row is keyed in the adapter list by the plain string close_info, not by a model
        // type.
        fun row() = timeline.adapter.currentList.indexOf("close_info")
        waitFor { row() >= 0 }
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        list.scrollToPosition(row())
        waitFor { (list.findViewHolderForAdapterPosition(row())?.itemView as? ComposeView)?.childCount == 1 }
        val card = list.findViewHolderForAdapterPosition(row())!!.itemView as ComposeView
        // Takes the first clickable node in the card, which here is the row's own click action.
        semanticsNodes((card.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(com.garnoro.close.ui.chat.ChatActivity::class.java.name, opened.component?.className)
        // The extra key differs from the chat_id used at launch, and the default of 0 makes a
        // missing extra fail the assertion.
        assertEquals(12L, opened.getLongExtra("com.garnoro.close.CHAT_ID", 0))
    }
}
