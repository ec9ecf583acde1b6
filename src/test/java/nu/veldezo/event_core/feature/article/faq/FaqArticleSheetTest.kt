/*
 * From the sample event, the INFO tab opens the shortcut list, and its FAQ container opens the FAQ
 * article sheet. The test checks the navigation destination, then checks that the sheet's progress
 * bar is visible and tinted with the active event's primary colour.
 */
package nu.veldezo.event_core.feature.article.faq

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The FAQ card of the shortcut list opens the FAQ article sheet, which loads nothing: it shows its
 * spinner in the event's primary colour.
 */
class FaqArticleSheetTest : StandInTest() {

    @Test
    fun theShortcutListsFaqCardOpensTheFaqSheet() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager

        // "INFO" is the text label that switches to the shortcut list.
        waitFor { "INFO" in texts(root) }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "INFO" }.performClick()
        // Waiting for the view as well as the fragment ensures that `requireView()` on the next
        // lines will not throw.
        waitFor { host.primaryNavigationFragment is ShortcutListFragment && (host.primaryNavigationFragment as ShortcutListFragment).view != null }
        val list = host.primaryNavigationFragment as ShortcutListFragment
        list.requireView().findViewById<View>(R.id.faqContainer)!!.performClick()

        // The sheet is a child fragment of the nav host, so the test waits until one exists and
        // has created its view.
        waitFor { host.fragments.any { it is FaqArticleBottomSheetFragment && it.view != null } }
        assertEquals(R.id.faqArticleBottomSheetFragment, nav.currentDestination?.id)
        val sheet = host.fragments.filterIsInstance<FaqArticleBottomSheetFragment>().single()
        val progress = sheet.requireView().findViewById<ProgressBar>(R.id.progress)!!
        assertEquals(View.VISIBLE, progress.visibility)
        // The indeterminate tint's default colour must equal `ActiveEvent.getPrimaryColor()`.
        assertEquals(ActiveEvent.getPrimaryColor(), progress.indeterminateTintList!!.defaultColor)
    }
}
