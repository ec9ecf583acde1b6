package nu.veldezo.event_core.feature.profile.setup

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The profile setup opened for the sample event: its pages follow the profile (no image, no start
 * number) and the event's features (GPS tracking), the image page's own skip moves on, the host's back and next move the pager.
 */
class ProfileSetupWizardTest : StandInTest() {

    @Test
    fun walksTheSamplesSetupPages() {
        val main = StandIn.openSampleEvent()
        // Reached by the profile tab, as a participant whose setup is not done yet.
        val setup = StandIn.openProfileSetup(main)
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        assertEquals(
            listOf(ProfileSetupImageFragment::class, ProfileSetupNotificationsFragment::class, ProfileSetupRoleFragment::class,
                ProfileSetupStartNumberFragment::class, ProfileSetupLiveTrackingFragment::class, ProfileSetupGpsFragment::class,
                ProfileSetupPrivacyFragment::class),
            setup.pageAdapter!!.pages.map { it.invoke(false)::class },
        )

        // Taps [id] on the page shown at [position] and waits for the pager to move on.
        fun tap(position: Int, id: Int) {
            waitFor { setup.childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<View>(id) != null }
            assertEquals(position, pager.currentItem)
            setup.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<View>(id)!!.performClick()
            waitFor { pager.currentItem == position + 1 }
            assertEquals(position + 1, pager.currentItem)
        }
        tap(0, R.id.skipChangeButton)
        // The host's back returns a page, its next goes on again.
        setup.requireView().findViewById<View>(R.id.back)!!.performClick()
        waitFor { pager.currentItem == 0 }
        assertEquals(0, pager.currentItem)
        setup.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        waitFor { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun imagePageShowsTheNameAndAsksForAPicture() {
        val main = StandIn.openSampleEvent()
        val setup = StandIn.openProfileSetup(main)
        waitFor { setup.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val page = setup.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        // Without a picture the page shows the profile's name and its button asks for one.
        waitFor { page.findViewById<TextView>(R.id.initials)!!.text.isNotEmpty() }
        assertEquals("Sam Jansen", page.findViewById<TextView>(R.id.initials)!!.text.toString())
        assertEquals(main.getString(R.string.profile_setup_avatar_select), page.findViewById<TextView>(R.id.addConfirmButton)!!.text.toString())
        // The button that asks for a picture carries the camera.
        assertNotNull(page.findViewById<MaterialButton>(R.id.addConfirmButton)!!.icon)
        page.findViewById<View>(R.id.addConfirmButton)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(StandIn.texts(dialog.window!!.decorView).contains(main.getString(R.string.take_photo)))
    }
}
