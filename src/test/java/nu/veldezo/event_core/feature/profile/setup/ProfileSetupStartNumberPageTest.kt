package nu.veldezo.event_core.feature.profile.setup

import androidx.viewpager2.widget.ViewPager2
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.waitFor
import android.view.View

/**
 * The profile setup's start-number page (fourth for the sample event): connecting the sample's
 * start number 101 with the page's own field and Next links it and moves on to the live-tracking
 * page, with the setup still open.
 */
class ProfileSetupStartNumberPageTest : stubserver.StandInTest() {

    @Test
    fun connectingTheStartNumberMovesOnInsideTheSetup() {
        val main = StandIn.openSampleEvent()
        // Reached by the profile tab, as a participant whose setup is not done yet.
        val setup = StandIn.openProfileSetup(main)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        for (position in 1..3) {
            setup.requireView().findViewById<View>(R.id.next_button)!!.performClick()
            waitFor { pager.currentItem == position }
        }
        waitFor { (setup.childFragmentManager.findFragmentByTag("f3") as? ProfileSetupStartNumberFragment)?.view != null }
        val page = setup.childFragmentManager.findFragmentByTag("f3") as ProfileSetupStartNumberFragment
        // The sample profile has no start number yet: the field starts empty.
        assertEquals("", page.binding.startNumberLayout.editTextInput.text.toString())

        page.binding.startNumberLayout.editTextInput.setText("101")
        page.binding.nextButton.performClick()
        waitFor { pager.currentItem == 4 }
        assertEquals(4, pager.currentItem)
        assertSame(setup, host.primaryNavigationFragment)
        assertEquals(R.id.profileSetupFragment, main.getNavController().currentDestination?.id)
        assertEquals("101", kotlinx.coroutines.runBlocking { main.mainViewModel.profileRepository.getProfile() }?.eventSettings?.startNumber)
    }
}
