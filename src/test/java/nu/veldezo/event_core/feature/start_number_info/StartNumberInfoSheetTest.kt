/*
 * Navigates from the sample event into profile setup with the global action and pages forward with
 * the next button. On the start-number page it checks that the info button is visible, taps it,
 * and expects the info sheet to become the current destination. The sheet is then found in the
 * child fragment manager with its view inflated and holding a title.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The profile setup's start-number page shows an info button, which opens the start-number info sheet. */
class StartNumberInfoSheetTest : StandInTest() {

    @Test
    fun theStartNumberPagesInfoButtonOpensTheInfoSheet() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        nav.navigate(R.id.action_global_profileSetupFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // The safe cast keeps the poll from throwing while the primary navigation fragment is
        // still the timeline; a non-null page adapter means the pager can be driven.
        waitFor { (host.primaryNavigationFragment as? ProfileSetupFragment)?.pageAdapter != null }
        val setup = host.primaryNavigationFragment as ProfileSetupFragment
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        // The button is looked up once, before paging, so it must be in the setup layout on every
        // page; only its visibility changes.
        val info = setup.requireView().findViewById<View>(R.id.startNumberInfo)!!
        // The info button shows on the start-number page (the fourth).
        repeat(3) { setup.requireView().findViewById<View>(R.id.next_button)!!.performClick() }
        // currentItem is zero-based, so three next taps reach index 3, the fourth page.
        waitFor { pager.currentItem == 3 && info.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, info.visibility)

        info.performClick()
        waitFor { host.fragments.any { it is StartNumberInfoBottomSheetFragment && it.view != null } }
        assertEquals(R.id.startNumberInfoBottomSheetFragment, nav.currentDestination?.id)
        // The title is looked up in the sheet's own view, not the activity's, so it proves the
        // sheet's layout was inflated.
        assertTrue(host.fragments.filterIsInstance<StartNumberInfoBottomSheetFragment>().single().view!!.findViewById<View>(R.id.title_text) != null)
    }
}
