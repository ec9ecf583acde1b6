package nu.veldezo.event_core.feature.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import events.overview.EventsOverviewAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The profile without an open event is the global one: its "Hi" title, the events, the followers and following of
 * the stand-in server's profile, and a log out that asks first; after it the anonymous tour offers
 * to create an account (the register form) and to log in (the log-in screen).
 */
class GlobalProfileScreenTest : StandInTest() {

    @Test
    fun globalProfileShowsEventsAndFollowersAndLogsOutToTheTour() {
        val main = StandIn.startMain()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // The user marks the sample event favourite on the overview (its row's star).
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        val overview = list.adapter as app.events.overview.EventsOverviewAdapter
        waitFor { overview.currentList.any { it is EventCategoryCollection } }
        list.scrollToPosition(overview.currentList.indexOfFirst { c -> c is EventCategoryCollection && c.items.any { it.name == NAME } })
        fun star() = StandIn.views(main.window.decorView).firstOrNull { it.id == R.id.favorite && (it.parent as View).findViewById<TextView>(R.id.name)?.text == NAME }
        waitFor { star() != null }
        star()!!.performClick()
        // The app has loaded the signed-in profile at its start (MainActivity's resume).
        waitFor { main.mainViewModel.profile.value != null }
        // The bottom navigation's profile item (without an event: events, saved, profile).
        assertEquals(main.getString(R.string.menu_item_profile), main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu.findItem(R.id.profile).title)
        main.findViewById<View>(R.id.profile)!!.performClick()
        waitFor { host.primaryNavigationFragment is ProfileFragment }
        val profile = host.primaryNavigationFragment as ProfileFragment
        fun child() = profile.childFragmentManager.findFragmentById(R.id.fragmentContainer)
        waitFor { child() is GlobalProfileFragment && child()!!.view != null }
        StandIn.closeNewsletter(main, profile)
        val global = child()!!.requireView()

        waitFor { global.findViewById<TextView>(R.id.followers)!!.text.toString() == "7" }
        assertEquals("7", global.findViewById<TextView>(R.id.followers)!!.text.toString())
        assertEquals("1", global.findViewById<TextView>(R.id.following)!!.text.toString())
        assertEquals("Hi Sam!", global.findViewById<TextView>(R.id.headerTitle)!!.text.toString())
        // Its events: the favourite one.
        val events = global.findViewById<RecyclerView>(R.id.eventsRecycler)!!.adapter as EventsOverviewAdapter
        waitFor { events.currentList.isNotEmpty() }
        assertEquals(listOf(NAME), events.currentList.filterIsInstance<Event>().map { it.name })

        // Log out asks; yes signs the profile out and the anonymous tour takes its place.
        waitFor { profile.viewModel.isLoading.value == false }
        global.findViewById<View>(R.id.logoutButton)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.profile_logout_dialog_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        dialog.findViewById<TextView>(R.id.positive_text_view)!!.performClick()
        waitFor { child() is AnonymousProfileFragment && child()!!.view != null }
        assertEquals(null, profile.viewModel.profile.value)
        val tour = child()!!.requireView()
        assertEquals(3, tour.findViewById<ViewPager2>(R.id.pager)!!.adapter!!.itemCount)

        // Create account: the register form, started for its result.
        tour.findViewById<View>(R.id.createAccountButton)!!.performClick()
        val register = shadowOf(main).peekNextStartedActivityForResult()!!.intent
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        assertTrue(register.getBooleanExtra("extra_uses_poe_editor", false))
        // Log in: the log-in screen.
        tour.findViewById<View>(R.id.login)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    companion object {
        const val NAME = "Riverbend Marathon 2026"
    }
}
