/*
 * Opens the sample event, navigates from the timeline to the settings, and scrolls the settings
 * list to its end so the About row gets bound. It then taps the row's nearest clickable ancestor
 * and checks that the about bottom sheet's dialog shows the version and build texts.
 */
package nu.veldezo.event_core.feature.about

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/** The settings list's About row opens the about sheet, which shows the app's version and build. */
class AboutSheetTest : StandInTest() {

    @Test
    fun aboutRowOpensTheSheetWithVersionAndBuild() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        nav.navigate(R.id.action_timeline_to_settingsFragment)
        waitFor { main.getString(R.string.settings_units) in texts(main.window.decorView) }
        val about = main.getString(R.string.settings_about)
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        // Scrolling needs the adapter to have at least one item, otherwise `itemCount - 1` would
        // be -1.
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { about in texts(main.window.decorView) }

        // A tap on the row: the label's nearest clickable view.
        var row: View = views(list).filterIsInstance<TextView>().first { it.text.toString() == about }
        // The label itself is not clickable, so the loop climbs its parents until it finds one
        // that is.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitFor { nav.currentDestination?.id == R.id.aboutBottomSheetFragment }
        assertEquals(R.id.aboutBottomSheetFragment, nav.currentDestination?.id)

        // The sheet is a dialog, so its views are looked up in the latest dialog rather than in
        // the activity's window.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.version) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = texts(sheet)
        // On failure, the message lists every text the sheet showed.
        assertTrue(shown.toString(), "Version 1.0" in shown)
        assertTrue(shown.toString(), "Build 1" in shown)
    }
}
