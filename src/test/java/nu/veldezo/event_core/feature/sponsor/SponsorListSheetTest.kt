/*
 * Opens the sample event through StandIn and scrolls the timeline's list to the partners header.
 * Tapping the header should move navigation to the sponsor list sheet, whose adapter lists the two
 * sponsors in order. A tap on the second sponsor's row must then start a view intent for that
 * sponsor's site.
 */
package nu.veldezo.event_core.feature.sponsor

import android.content.Intent
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * The "see all" of the timeline's partners opens the partners sheet, which lists the sponsors of
 * the timeline; a tapped sponsor opens its site.
 */
class SponsorListSheetTest : StandInTest() {

    @Test
    fun thePartnersHeaderOpensTheSponsorsWhoseTapOpensTheirSite() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()

        // The partners are further down the timeline's list: it is scrolled to their header.
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val timeline = host.primaryNavigationFragment as TimelineFragment
        // Polls until the header is in the adapter's list, because indexOf on the next line would
        // give -1 before then.
        waitFor { UpdateHeaderType.PARTNERS in timeline.adapter.currentList }
        timeline.binding.recycler.scrollToPosition(timeline.adapter.currentList.indexOf(UpdateHeaderType.PARTNERS))
        // The header's text only appears once scrolling has made the RecyclerView bind that row,
        // so the click target exists only after this wait.
        waitFor { "PARTNERS" in texts(root) }
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "PARTNERS" }.performClick()
        waitFor { nav.currentDestination?.id == R.id.sponsorListBottomSheetFragment }

        waitFor { host.fragments.any { it is SponsorListBottomSheetFragment && it.view != null } }
        // The sheet lives in the same child fragment manager as the timeline; single() fails if
        // more than one sheet was added.
        val sheet = host.fragments.filterIsInstance<SponsorListBottomSheetFragment>().single()
        waitFor { "Velo Sport Shop" in texts(sheet.requireView()) }
        assertEquals(listOf("Riverbend Municipality", "Velo Sport Shop"), sheet.adapter.currentList.map { it.name })

        // Position 1 is the second entry of the list asserted above, so this row belongs to the
        // sponsor whose site is checked below.
        sheet.binding.rvPartners.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Returns the intent Robolectric recorded for this activity; null means the tap started
        // nothing, and the next line would then throw.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://velosport.example", opened.dataString)
    }
}
