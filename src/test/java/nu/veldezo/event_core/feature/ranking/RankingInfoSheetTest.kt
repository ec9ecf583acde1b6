package nu.veldezo.event_core.feature.ranking

import android.graphics.Color
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The ranking info sheet, shown as the rankings' info button shows it: it takes the event's
 * primary colour and its close button dismisses it.
 */
class RankingInfoSheetTest : StandInTest() {

    @Test
    fun theInfoSheetTakesTheEventsColourAndCloses() {
        val main = StandIn.openSampleEvent()
        // The rankings list, whose info button shows the sheet over itself, is not in the build
        // yet: the sheet is shown over the screen that is open, the timeline, in the same way.
        val screen: Fragment = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
        RankingInfoBottomSheetFragment().show(screen.childFragmentManager, null)
        waitFor { screen.childFragmentManager.fragments.any { it is RankingInfoBottomSheetFragment && it.view != null } }
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<RankingInfoBottomSheetFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)

        // The sample event's primary colour.
        assertEquals(Color.parseColor("#0B5FA5"), sheet.binding.closeButton.currentTextColor)

        sheet.binding.closeButton.performClick()
        waitFor { screen.childFragmentManager.fragments.none { it is RankingInfoBottomSheetFragment } }
        assertTrue(screen.childFragmentManager.fragments.none { it is RankingInfoBottomSheetFragment })
    }
}
