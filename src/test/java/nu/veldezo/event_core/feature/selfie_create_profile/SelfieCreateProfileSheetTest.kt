/*
 * Opens another participant's detail sheet from the sample event and follows its after-race part
 * to the share screen. There it taps Selfie, which shows the create-profile sheet rather than the
 * camera. The sheet's button must then lead to the profile destination.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** Another participant's share screen: its selfie button asks for the user's own profile first, in a sheet whose button opens the profile. */
class SelfieCreateProfileSheetTest : StandInTest() {

    @Test
    fun aSelfieOfAnotherParticipantAsksForAProfile() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Sanne Dekker's share screen, from her detail sheet's share button.
        val detail = StandIn.openParticipant(main, "Half marathon", "Sanne Dekker")
        // Searches the detail fragment's own child fragments, not the nav host. It only accepts a
        // fragment whose view exists, because its binding is used right after.
        val after = { detail.childFragmentManager.fragments.firstOrNull { it is ParticipantDetailAfterFragment && it.view != null } as ParticipantDetailAfterFragment? }
        waitFor { after() != null }
        after()!!.binding.shareResultButton.performClick()
        waitFor { (host.primaryNavigationFragment as? ShareResultFragment)?.view != null }
        val share = host.primaryNavigationFragment as ShareResultFragment

        // Finds the control by its text "Selfie" inside the share screen's view.
        StandIn.tap(share.requireView(), "Selfie")
        // Waits for the sheet's view and not just the fragment, because its button is read next.
        waitFor { host.fragments.any { it is SelfieCreateProfileBottomSheetFragment && it.view != null } }
        assertEquals(R.id.selfieCreateProfileBottomSheetFragment, nav.currentDestination?.id)
        // single fails if more than one create-profile sheet is open.
        val sheet = host.fragments.filterIsInstance<SelfieCreateProfileBottomSheetFragment>().single()
        val button = sheet.requireView().findViewById<TextView>(R.id.button)!!
        assertEquals("Create profile", button.text.toString())
        // A click on a disabled view does nothing, so clicking before the button is enabled would
        // leave the destination unchanged.
        waitFor { button.isEnabled }
        button.performClick()
        waitFor { nav.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, nav.currentDestination?.id)
    }
}
