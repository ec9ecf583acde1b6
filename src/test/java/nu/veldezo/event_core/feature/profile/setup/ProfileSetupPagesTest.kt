package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The profile setup's pages, each through its own buttons: each shows its words (title,
 * description, button labels), the start-number page its link state, the GPS page its status, and
 * the GPS page's Next leads on to the privacy page inside the setup.
 */
class ProfileSetupPagesTest : StandInTest() {

    @Test
    fun eachPageShowsItsWordsAndItsOwnButtonsLeadToThePrivacyPage() {
        val main = StandIn.openSampleEvent()
        // GPS on and location access allowed: the GPS page is all set up.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val setup = StandIn.openProfileSetup(main)
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        fun page(position: Int): View {
            waitFor { pager.currentItem == position && setup.childFragmentManager.findFragmentByTag("f$position")?.view != null }
            return setup.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
        }
        fun words(view: View, vararg ids: Int) = ids.forEach { assertTrue(StandIn.texts(view).contains(main.getString(it))) }
        page(0).findViewById<View>(R.id.skipChangeButton)!!.performClick()
        page(1).findViewById<View>(R.id.nextButton)!!.performClick()
        page(2).let { it.findViewById<View>(R.id.individual)!!.performClick(); it.findViewById<View>(R.id.nextButton)!!.performClick() }
        val number = page(3)
        words(number, R.string.profile_setup_start_number_title, R.string.profile_setup_start_number_description, R.string.profile_setup_start_number_connect, R.string.profile_setup_avatar_skip)
        number.findViewById<TextView>(R.id.startNumberInput)!!.text = "101"
        number.findViewById<View>(R.id.connectButton)!!.performClick()
        page(4).let {
            // Linked: the start-number page's Connect turned Next, its skip is hidden.
            words(number, R.string.profile_setup_start_number_connected_title, R.string.general_next)
            assertEquals(View.GONE, number.findViewById<View>(R.id.skipButton)!!.visibility)
            words(it, R.string.profile_setup_live_tracking_title, R.string.profile_setup_live_tracking_description)
            it.findViewById<View>(R.id.continueButton)!!.performClick()
        }
        page(5).let {
            waitFor { StandIn.texts(it).contains(main.getString(R.string.profile_setup_gps_all_set_up_description)) }
            words(it, R.string.profile_setup_gps_title, R.string.profile_setup_gps_status_enabled, R.string.general_next)
            it.findViewById<View>(R.id.enableGpsButton)!!.performClick()
        }
        words(page(6), R.string.profile_setup_privacy_title, R.string.profile_setup_privacy_private, R.string.profile_setup_privacy_public)
        assertSame(setup, main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment)
    }
}
