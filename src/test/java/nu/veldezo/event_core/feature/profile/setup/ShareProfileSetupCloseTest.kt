package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The setup's last step for a participant: finishing the pages opens the share-profile page, which
 * shows the stored (verified) profile and stays; its share action sends the participant's share link
 * and its finish button then closes the whole setup, back to the profile tab it was reached from.
 */
class ShareProfileSetupCloseTest : StandInTest() {

    @Test
    fun shareProfilePageSharesTheLinkAndFinishClosesTheSetup() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Reached by the profile tab, as a participant whose setup is not done yet.
        val setup = StandIn.openProfileSetup(main)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager

        // Start number 101 is linked first, so the profile has a participant to share.
        runBlocking { setup.viewModel.profileRepository.connectStartNumber("101") }
        // The host's next leads to the last page, privacy; its private choice (privacy chosen
        // already) completes the setup and the participant's share page opens.
        val last = setup.pageAdapter!!.itemCount - 1
        repeat(last) { setup.requireView().findViewById<View>(R.id.next_button)!!.performClick() }
        waitFor { setup.childFragmentManager.findFragmentByTag("f$last")?.view != null }
        setup.childFragmentManager.findFragmentByTag("f$last")!!.requireView().findViewById<View>(R.id.privateButton)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? ProfileSetupShareProfileFragment)?.isResumed == true }
        val share = host.primaryNavigationFragment as ProfileSetupShareProfileFragment
        waitFor { share.requireView().findViewById<TextView>(R.id.name)!!.text.toString() == "Sam Jansen" }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.profileSetupShareProfileFragment, nav.currentDestination?.id)
        assertEquals("Sam Jansen", share.requireView().findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.VISIBLE, share.requireView().findViewById<View>(R.id.verifiedBadge)!!.visibility)
        StandIn.assertRoundButtonsSmall(share.requireView())
        // The page reads down, its four digits in one row, left to right.
        fun shown(id: Int) = share.requireView().findViewById<View>(id)!!
        StandIn.assertReadsDown(shown(R.id.imageContainer), shown(R.id.name), shown(R.id.followButton), shown(R.id.codeHeader),
            shown(R.id.digit1Card), shown(R.id.gpsReminder), shown(R.id.shareButton), shown(R.id.finishButton))
        val digits = listOf(R.id.digit1Card, R.id.digit2Card, R.id.digit3Card, R.id.digit4Card).map { IntArray(2).also(shown(it)::getLocationOnScreen) }
        assertEquals(listOf(digits[0][1]), digits.map { it[1] }.distinct())
        assertEquals(digits.map { it[0] }.sorted().distinct(), digits.map { it[0] })

        share.requireView().findViewById<View>(R.id.shareButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(main).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("${main.packageName}://participant?participant_id=50001&event_id=4817", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(R.id.profileSetupShareProfileFragment, nav.currentDestination?.id)

        share.requireView().findViewById<View>(R.id.finishButton)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, nav.currentDestination?.id)
        assertTrue(runCatching { nav.getBackStackEntry(R.id.profile_setup_graph) }.isFailure)
    }
}
