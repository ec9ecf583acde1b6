package nu.veldezo.event_core.feature.newsletter

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.profile.NewsletterDirections
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.EventProfileFragment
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
        val tab = StandIn.openTab<ProfileFragment>(main, R.id.profile)
        // The profile is loaded first: a later change of the signed-in profile closes the sheet.
        waitFor { tab.childFragmentManager.findFragmentById(R.id.fragmentContainer) is EventProfileFragment && tab.viewModel.isLoading.value != true }
        val nav = main.getNavController()
        // The stand-in profile has the event's newsletter off: the profile opens the prompt.
        nav.navigate(NewsletterDirections())
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.signUpButton) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(main.getString(R.string.newsletter_sign_up_from_profile), sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        // Opened from the profile, the sheet's text is the profile's one.
        val description = sheet.findViewById<ComposeView>(R.id.description)!!
        val shown = { (description.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.let(::semanticsNodes).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        val text = main.getString(R.string.newsletter_description_from_profile)
        waitFor { text in shown() }
        assertTrue(shown().toString(), text in shown())

        assertEquals(R.id.newsletterBottomSheetFragment, nav.currentDestination?.id)
        sheet.findViewById<View>(R.id.signUpButton)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.profile && "\"newsletter\":true" in profile() }
        assertEquals(R.id.profile, nav.currentDestination?.id)
        assertTrue(profile(), "\"newsletter\":true" in profile())
    }

    private fun profile(): String = OkHttpClient().newCall(Request.Builder().url(StandIn.server.baseUrl() + "profile").build())
        .execute().use { it.body!!.string() }
}
