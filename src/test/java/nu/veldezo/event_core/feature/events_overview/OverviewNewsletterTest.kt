/*
 * Sets the profile's general_updates to false on the server, starts the app and waits for the
 * overview adapter to hold NoItemsPlaceholder, which is drawn as a ComposeView row with a sign-up
 * button. The test reaches that button through the Compose semantics tree and invokes its click
 * action. It then checks that the placeholder leaves the list, that no ComposeView row is left and
 * that a GET of the profile reports general_updates true. find searches the semantics tree, and
 * profile calls the profile endpoint directly, outside the app.
 */
package nu.veldezo.event_core.feature.events_overview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.events.overview.items.NoItemsPlaceholder
import app.events.overview.EventsOverviewAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The overview's sign-up row: its button turns on the profile's general updates and the row goes. */
class OverviewNewsletterTest : StandInTest() {

    @Test
    fun signUpButtonSubscribesAndDropsTheRow() {
        // This runs before startMain because the sign-up row is waited for below, so the profile
        // must have updates off before the app first loads it.
        profile("PATCH", """{"event_settings":{"general_updates":false}}""")
        // Started as StartPathTest does: the splash hands over to MainActivity and its overview.
        val main = StandIn.startMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as EventsOverviewAdapter
        waitFor { NoItemsPlaceholder in adapter.currentList }
        assertEquals(R.id.events_overview, main.getNavController().currentDestination?.id)

        // Scrolling to the placeholder attaches its ComposeView as a child of the list, which the
        // next wait looks for.
        list.scrollToPosition(adapter.currentList.indexOf(NoItemsPlaceholder))
        waitFor { (0 until list.childCount).any { list.getChildAt(it) is ComposeView } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it is ComposeView } as ComposeView
        val root = row.getChildAt(0) as ViewRootForTest // the compose root that holds the row's semantics
        val button = find(root.semanticsOwner.rootSemanticsNode, main.getString(R.string.newsletter_sign_up_from_profile))!!
        // A compose button has no View to performClick: its click action, as accessibility makes it.
        button.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { NoItemsPlaceholder !in adapter.currentList }
        assertFalse(NoItemsPlaceholder in adapter.currentList)
        assertFalse((0 until list.childCount).any { list.getChildAt(it) is ComposeView })
        assertTrue(profile("GET", null).contains("\"general_updates\":true"))
    }

    /**
     * A depth-first search that returns the node itself if it has an OnClick action and a Text
     * entry equal to text. Otherwise it returns the first match among its children in order, or
     * null when nothing in the subtree matches.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * Sends method to the profile endpoint with json as an application/json body, or with no body
     * when json is null, and returns the response text.
     */
    private fun profile(method: String, json: String?): String = OkHttpClient().newCall(
        Request.Builder().url(StandIn.server.baseUrl() + "profile")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }
}
