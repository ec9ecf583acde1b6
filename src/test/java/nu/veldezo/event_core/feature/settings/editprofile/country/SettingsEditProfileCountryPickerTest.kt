package nu.veldezo.event_core.feature.settings.editprofile.country

import android.view.View
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * Edit profile's nationality row opens the country page, which shows the profile's country; its
 * input opens the country picker, and the country picked there is saved and shown on edit profile.
 */
class SettingsEditProfileCountryPickerTest : StandInTest() {

    @Test
    fun thePickedCountryIsSavedAndShownOnEditProfile() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        // The timeline's cog opens the settings, whose edit profile row opens the form.
        main.findViewById<View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_edit_profile) in texts(root) }
        generateSequence(views(root).first { it is android.widget.TextView && it.text == main.getString(R.string.settings_edit_profile) }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        waitFor { "Sam Jansen" in texts(root) }
        // The nationality row lies below the gender row: the list scrolls to it.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile_list)!!.scrollToPosition(6)
        waitFor { main.getString(R.string.settings_nationality) in texts(root) }
        generateSequence(views(root).first { it is TextView && it.text == main.getString(R.string.settings_nationality) }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        waitFor { main.findViewById<TextView>(R.id.country)?.text?.toString() == "Netherlands" }
        assertEquals(R.id.settingsEditProfileCountryFragment, nav.currentDestination?.id)

        // The field itself opens the picker as well, and the page stays.
        main.findViewById<View>(R.id.country)!!.performClick()
        waitFor { ShadowPopupMenu.getLatestPopupMenu() != null }
        assertEquals(R.id.settingsEditProfileCountryFragment, nav.currentDestination?.id)
        main.findViewById<View>(R.id.country_input_layout)!!.performClick()
        val picker = ShadowPopupMenu.getLatestPopupMenu()!!
        val items = (0 until picker.menu.size()).map { picker.menu.getItem(it) }
        assertTrue(items.any { it.title == "Netherlands" })
        shadowOf(picker).onMenuItemClickListener.onMenuItemClick(items.first { it.title == "Belgium" })
        assertEquals("Belgium", main.findViewById<TextView>(R.id.country)!!.text.toString())

        main.findViewById<View>(R.id.country_submit)!!.performClick()
        // The list comes back at its top: it scrolls to the nationality row once the rows are in.
        waitFor {
            val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile_list)
            if ((list?.adapter?.itemCount ?: 0) > 6) list!!.scrollToPosition(6)
            nav.currentDestination?.id == R.id.editProfile && "Belgium" in texts(root)
        }
        assertEquals(R.id.editProfile, nav.currentDestination?.id)
        assertTrue("Belgium" in texts(root))
    }
}
