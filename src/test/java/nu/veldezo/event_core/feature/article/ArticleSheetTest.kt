package nu.veldezo.event_core.feature.article

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * A tapped update of the timeline opens its article in the sheet, in the layout of its type: the
 * featured one with its action button, which opens its link, and its share button, which opens the
 * share sheet.
 */
class ArticleSheetTest : StandInTest() {

    @Test
    fun aTappedUpdateOpensItsArticleWhoseButtonsOpenItsLinkAndShareIt() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        waitFor { "Race day is here" in texts(main.window.decorView) }
        // The update's row in the timeline's list, as a tap on it reaches it.
        fun tap(text: String) {
            val title = views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
            generateSequence(title as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        tap("Race day is here")
        waitFor { nav.currentDestination?.id == R.id.articleBottomSheetFragment }
        assertEquals(61L, nav.currentBackStackEntry!!.arguments!!.getLong("articleId"))

        // The sheet's body, in the layout of the article's type, once the article is loaded.
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        fun body() = host.fragments.filterIsInstance<ArticleBottomSheetFragment>().flatMap { it.childFragmentManager.fragments }.singleOrNull { it.view != null }
        waitFor { body() != null }
        val featured = body() as DalbeRioFragment
        waitFor { "Read the race guide" in texts(featured.requireView()) }
        val shown = texts(featured.requireView())
        assertTrue(listOf("Race day is here", "Everything you need for Sunday").all { it in shown })
        assertTrue(shown.any { it.startsWith("Bag drop opens at 07:30") })

        featured.binding.button.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://riverbend-marathon.example/guide", opened.dataString)

        featured.binding.shareButton.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("article_id=61"))

        // A general update opens in the general layout.
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.timeline && host.fragments.none { it is ArticleBottomSheetFragment } }
        val timeline = host.primaryNavigationFragment as TimelineFragment
        timeline.binding.recycler.scrollToPosition(timeline.adapter.currentList.indexOfFirst { it is ListUpdate.General && it.id == 63L })
        waitFor { "Fun run results are in" in texts(main.window.decorView) }
        tap("Fun run results are in")
        waitFor { body() is GeneralArticleFragment }
        val general = body() as GeneralArticleFragment
        waitFor { "The official results of the 5 km fun run are online." in texts(general.requireView()) }
        assertTrue("The official results of the 5 km fun run are online." in texts(general.requireView()))
    }
}
