package nu.veldezo.event_core.feature.newsletter

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.profile.ProfileFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The newsletter prompt of the profile tab: its text, and sign up subscribes the profile and closes the sheet. */
class NewsletterSheetTest : StandInTest() {

    @Test
    fun signUpSubscribesAndClosesTheSheet() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // The stand-in profile has the event's newsletter off: the profile tab opens the prompt.
        tapProfileTab(main)
        // The sheet is a dialog with its own window, so it is found through the latest shown
        // dialog and not through the activity's views.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.signUpButton) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(main.getString(R.string.newsletter_sign_up_from_profile), sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        // Opened from the profile, the sheet's text is the profile's one.
        val description = sheet.findViewById<ComposeView>(R.id.description)!!
        // The ComposeView's first child is its Compose root. semanticsNodes flattens that root's
        // tree, and each node's Text property is a list, which flatMap merges. As a lambda, it
        // reads the tree again on every call while the composition settles.
        val shown = { (description.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.let(::semanticsNodes).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        val text = main.getString(R.string.newsletter_description_from_profile)
        waitFor { text in shown() }
        // The message is the list of texts that were found, so a failure shows what the sheet
        // displayed instead.
        assertTrue(shown().toString(), text in shown())

        assertEquals(R.id.newsletterBottomSheetFragment, nav.currentDestination?.id)
        StandIn.tap(sheet, "Sign me up")
        // Both conditions are awaited together because the return to the profile and the server's
        // stored change can finish in either order.
        waitFor { nav.currentDestination?.id == R.id.profile && "\"newsletter\":true" in profile() }
        assertEquals(R.id.profile, nav.currentDestination?.id)
        assertTrue(profile(), "\"newsletter\":true" in profile())
    }

    @Test
    fun theSheetShowsOncePerEvent() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        StandIn.closeNewsletter(main, tapProfileTab(main))
        assertEquals(R.id.profile, nav.currentDestination?.id)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.timeline)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }
        val again = tapProfileTab(main)
        // The wait covers both the profile's inner content view and the end of its loading, so the
        // sheet has had its chance to reopen before the destination is checked.
        waitFor { again.childFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null && again.viewModel.isLoading.value == false }
        assertEquals(R.id.profile, nav.currentDestination?.id)
    }

    /** A tap on the event's bottom-navigation profile item; returns the profile screen it shows. */
    private fun tapProfileTab(main: MainActivity): ProfileFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.profile)!!.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is ProfileFragment }
        return host.primaryNavigationFragment as ProfileFragment
    }

    private fun profile(): String = OkHttpClient().newCall(Request.Builder().url(StandIn.server.baseUrl() + "profile").build())
        .execute().use { it.body!!.string() }
}
