package nu.veldezo.event_core.feature.ranking

import android.graphics.Color
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The ranking info sheet, opened by the rankings tab's info button: it shows its title and text,
 * takes the event's primary colour, and its labelled close button dismisses it.
 */
class RankingInfoSheetTest : StandInTest() {

    @Test
    fun theInfoSheetTakesTheEventsColourAndCloses() {
        val main = StandIn.openSampleEvent()
        val screen = StandIn.openTab<RankingListFragment>(main, R.id.ranking_list)
        StandIn.tap(screen.requireView(), "How the ranking works")
        waitFor { screen.childFragmentManager.fragments.any { it is RankingInfoBottomSheetFragment && it.view != null } }
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<RankingInfoBottomSheetFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)

        assertEquals(
            listOf(main.getString(R.string.ranking_info_title), main.getString(R.string.ranking_info_description), "Close"),
            texts(sheet.binding.root),
        )
        // The sample event's primary colour.
        assertEquals(Color.parseColor("#0B5FA5"), sheet.binding.closeButton.currentTextColor)

        sheet.binding.closeButton.performClick()
        waitFor { screen.childFragmentManager.fragments.none { it is RankingInfoBottomSheetFragment } }
        assertTrue(screen.childFragmentManager.fragments.none { it is RankingInfoBottomSheetFragment })
    }
}
