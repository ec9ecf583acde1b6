package nu.veldezo.event_core.feature.profile.setup

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.switchmaterial.SwitchMaterial
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The profile setup's notifications page (after the image page's skip): its two switch rows follow
 * the notification channels, and Next saves them and moves on to the role page.
 */
class ProfileSetupNotificationsPageTest : StandInTest() {

    @Test
    fun theNotificationsPageShowsItsSwitchesAndNextMovesOn() {
        val main = StandIn.openSampleEvent()
        // Reached by the profile tab, as a participant whose setup is not done yet.
        val setup = StandIn.openProfileSetup(main)
        val pager = setup.requireView().findViewById<ViewPager2>(R.id.pager)!!
        waitFor { setup.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<View>(R.id.skipChangeButton) != null }
        setup.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.skipChangeButton)!!.performClick()
        waitFor { (setup.childFragmentManager.findFragmentByTag("f1") as? ProfileSetupNotificationsFragment)?.view != null }
        val page = setup.childFragmentManager.findFragmentByTag("f1") as ProfileSetupNotificationsFragment

        // Both rows, titled, and on: the channels are not turned off here.
        val general = page.requireView().findViewById<View>(R.id.generalUpdates)!!
        val tracking = page.requireView().findViewById<View>(R.id.liveTrackingUpdates)!!
        val title = { row: View -> row.findViewById<TextView>(R.id.title)!!.text.toString() }
        val toggle = { row: View -> row.findViewById<SwitchMaterial>(R.id.toggle)!! }
        waitFor { title(general).isNotEmpty() }
        assertEquals(main.getString(R.string.settings_general_updates), title(general))
        assertEquals(main.getString(R.string.general_live_tracking), title(tracking))
        assertTrue(toggle(general).isChecked)
        assertTrue(toggle(tracking).isChecked)

        // General updates off, then Next: the settings are saved and the role page follows.
        toggle(general).performClick()
        assertFalse(toggle(general).isChecked)
        page.binding.continueButton.performClick()
        waitFor { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)
    }
}
