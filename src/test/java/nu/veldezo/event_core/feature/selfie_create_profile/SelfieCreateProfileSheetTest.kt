package nu.veldezo.event_core.feature.selfie_create_profile

import androidx.core.os.bundleOf
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** Another participant's share screen: its selfie button asks for the user's own profile first, in a sheet that its button closes. */
class SelfieCreateProfileSheetTest : StandInTest() {

    @Test
    fun aSelfieOfAnotherParticipantAsksForAProfile() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Sanne Dekker's share screen, as her detail sheet's share button opens it.
        nav.navigate(R.id.shareResultFragment, bundleOf("shareKey" to "50007"))
        waitFor { (host.primaryNavigationFragment as? ShareResultFragment)?.view != null }
        val share = host.primaryNavigationFragment as ShareResultFragment

        StandIn.tap(share.requireView(), "Selfie")
        waitFor { host.fragments.any { it is SelfieCreateProfileBottomSheetFragment && it.view != null } }
        assertEquals(R.id.selfieCreateProfileBottomSheetFragment, nav.currentDestination?.id)
        val sheet = host.fragments.filterIsInstance<SelfieCreateProfileBottomSheetFragment>().single()
        val button = sheet.requireView().findViewById<android.view.View>(R.id.button)!!
        waitFor { button.isEnabled }
        button.performClick()
        waitFor { host.fragments.none { it is SelfieCreateProfileBottomSheetFragment } }
        assertEquals(R.id.shareResultFragment, nav.currentDestination?.id)
    }
}
