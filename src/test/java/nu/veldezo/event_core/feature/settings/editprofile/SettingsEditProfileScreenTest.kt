package nu.veldezo.event_core.feature.settings.editprofile

import android.view.View
import androidx.lifecycle.ViewModelProvider
import settingsprofile.SettingsProfileViewModel
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/**
 * Edit profile, opened from the settings: the name page shows the profile's names and saves
 * changed ones; the stand-in server's profile with its country; a new country is saved to the
 * server and shown; the start number row opens its page, where a typed start number is saved and
 * then shown on the list, and removed again after a confirmation.
 */
class SettingsEditProfileScreenTest : StandInTest() {

    private fun tapRow(root: View, title: String) =
        generateSequence(views(root).first { it is android.widget.TextView && it.text == title }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    /** Scrolls the edit profile list to [position] (-1: the last row); false while it has no rows. */
    private fun scrollTo(main: android.app.Activity, position: Int): Boolean {
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile_list) ?: return false
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return false
        list.scrollToPosition(if (position < 0) count - 1 else position)
        return true
    }

    /** The timeline's cog opens the settings, whose edit profile row opens the form. */
    private fun openEditProfile(main: android.app.Activity, root: View) {
        main.findViewById<View>(R.id.button_cog)!!.performClick()
        waitFor { main.getString(R.string.settings_edit_profile) in texts(root) }
        tapRow(root, main.getString(R.string.settings_edit_profile))
        waitFor { "Sam Jansen" in texts(root) }
    }

    @Test
    fun theNamePageShowsAndSavesTheNames() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        openEditProfile(main, root)

        tapRow(root, main.getString(R.string.settings_name))
        waitFor { main.findViewById<View>(R.id.name_submit) != null }
        val firstName = main.findViewById<android.widget.EditText>(R.id.first_name)!!
        waitFor { firstName.text.toString() == "Sam" }
        assertEquals("Jansen", main.findViewById<android.widget.EditText>(R.id.last_name)!!.text.toString())
        firstName.setText("Kim")
        main.findViewById<View>(R.id.name_submit)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.editProfile && "Kim Jansen" in texts(root) }
        assertTrue("Kim Jansen" in texts(root))
    }

    @Test
    fun theCountryIsSavedAndTheStartNumberPageOpens() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        val nav = main.getNavController()
        openEditProfile(main, root)
        // The nationality row, below the gender row, shows the country's name.
        val netherlands = country.Countries.fromCode("nl").displayName()
        val belgium = country.Countries.fromCode("be").displayName()
        waitFor { scrollTo(main, 6) && netherlands in texts(root) }
        assertTrue(netherlands in texts(root))

        tapRow(root, main.getString(R.string.settings_nationality))
        waitFor { main.findViewById<View>(R.id.country_submit) != null }
        // The country picker's choice, on the view model the two pages share.
        ViewModelProvider(nav.getBackStackEntry(R.id.editProfileGraph))[SettingsProfileViewModel::class.java].selectCountry("be")
        main.findViewById<View>(R.id.country_submit)!!.performClick()
        // The list comes back at its top: it scrolls to the nationality row once the rows are in.
        waitFor { nav.currentDestination?.id == R.id.editProfile && scrollTo(main, 6) && belgium in texts(root) }
        assertEquals(R.id.editProfile, nav.currentDestination?.id)
        assertTrue(belgium in texts(root))
        assertFalse(netherlands in texts(root))

        // The last row, below the bottom navigation's top: the list scrolls to it.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile_list)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitFor { main.getString(R.string.settings_start_number) in texts(root) }
        tapRow(root, main.getString(R.string.settings_start_number))
        waitFor { nav.currentDestination?.id == R.id.settingsEditProfileStartNumberFragment }
        assertEquals(R.id.settingsEditProfileStartNumberFragment, nav.currentDestination?.id)
        // The sample profile has no start number yet: one typed in, Edit, then Edit again saves it.
        waitFor { main.findViewById<View>(R.id.info_edit) != null }
        val number = views(main.findViewById(R.id.start_number)!!).filterIsInstance<android.widget.EditText>().first()
        assertEquals("", number.text.toString())
        number.setText("101")
        repeat(2) { tapRow(root, main.getString(R.string.settings_start_number_edit)) }
        waitFor { nav.currentDestination?.id == R.id.editProfile && scrollTo(main, -1) && "101" in texts(root) }
        assertTrue("101" in texts(root))
        // Remove asks first; Yes removes the number.
        tapRow(root, main.getString(R.string.settings_start_number))
        waitFor { main.getString(R.string.general_remove) in texts(root) }
        tapRow(root, main.getString(R.string.general_remove))
        tapRow(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.general_yes))
        waitFor { nav.currentDestination?.id == R.id.editProfile && scrollTo(main, -1) && "101" !in texts(root) }
        assertFalse("101" in texts(root))
    }
}
