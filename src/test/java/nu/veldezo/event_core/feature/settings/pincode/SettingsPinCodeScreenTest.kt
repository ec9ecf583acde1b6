package nu.veldezo.event_core.feature.settings.pincode

import android.view.View
import androidx.lifecycle.ViewModelProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import settings.pincode.PinCodeViewModel
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.net.URL

/**
 * The pin code keypad, opened by the profile setup's privacy page (its private choice, no privacy
 * chosen yet), headed by the profile's name: a pin typed twice is saved to
 * the stand-in server's profile (private, with the pin) and the setup goes on to the start number,
 * its last step: skipped, the setup ends with the share page, whose finish shows the profile, once.
 */
class SettingsPinCodeScreenTest : StandInTest() {

    @Test
    fun aPinTypedTwiceIsSavedAndTheSetupGoesOn() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // Reached by the profile tab, as a participant whose setup is not done yet and who has
        // chosen no privacy yet; the host's next leads to the last page, privacy.
        OkHttpClient().newCall(Request.Builder().url(StandIn.server.baseUrl() + "profile")
            .patch("""{"is_private":null}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val setup = StandIn.openProfileSetup(main)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val last = setup.pageAdapter!!.itemCount - 1
        repeat(last) { setup.requireView().findViewById<View>(R.id.next_button)!!.performClick() }
        waitFor { setup.childFragmentManager.findFragmentByTag("f$last")?.view != null }
        setup.childFragmentManager.findFragmentByTag("f$last")!!.requireView().findViewById<View>(R.id.privateButton)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? SettingsPinCodeFragment)?.view != null }
        assertEquals(R.id.settingsPinCodeFragment, nav.currentDestination?.id)
        val keypad = host.primaryNavigationFragment!!.requireView()
        // The header names the profile; without a picture its initials show.
        waitFor { keypad.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        assertEquals("Sam Jansen", keypad.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.VISIBLE, keypad.findViewById<View>(R.id.initials)!!.visibility)
        val pin = ViewModelProvider(host.primaryNavigationFragment!!)[PinCodeViewModel::class.java]
        val keys = (0..9).associateWith { keypad.findViewWithTag<TextView>("digit$it")!! }
        assertEquals((0..9).map { "$it" }, keys.values.map { it.text.toString() })
        // All keys are on screen, in rows of three: 1-9, then clear, 0 (and backspace once digits are typed).
        val clear = keypad.findViewById<View>(R.id.buttonScanQr)!!
        listOf(listOf(1, 4, 7), listOf(2, 5, 8, 0), listOf(3, 6, 9)).forEach { column ->
            StandIn.assertReadsDown(*column.map { keys[it]!! }.toTypedArray(), onScreen = true)
        }
        StandIn.assertReadsDown(keys[7]!!, clear, onScreen = true)
        assertTrue((1..9).all { keys[it]!!.top == keys[(it - 1) / 3 * 3 + 1]!!.top } && clear.top == keys[0]!!.top)
        val status = keypad.findViewById<TextView>(R.id.status)!!
        val dots = keypad.findViewById<LinearLayout>(R.id.indicator)!!
        fun filled() = (0 until dots.childCount).count {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.pin_input_filled
        }
        assertEquals(main.getString(R.string.settings_pin_code_status_first_entry), status.text.toString())
        assertEquals(4, dots.childCount)
        assertEquals(0, filled())

        // Dots fill as digits are typed; the keypad's second button clears them all.
        "98".forEach { keys[it - '0']!!.performClick() }
        assertEquals(2, filled())
        keypad.findViewById<View>(R.id.buttonScanQr)!!.performClick()
        assertEquals(0, filled())
        assertEquals("", pin.pinInput.value)

        // The first entry, a digit taken back, then the confirmation.
        "12".forEach { keys[it - '0']!!.performClick() }
        assertTrue(keypad.findViewById<View>(R.id.buttonBackspace)!!.visibility == View.VISIBLE)
        keypad.findViewById<View>(R.id.buttonBackspace)!!.performClick()
        "234".forEach { keys[it - '0']!!.performClick() }
        // The first entry is kept and the keypad emptied for the second.
        waitFor { pin.firstPinCode != null && pin.pinInput.value == "" }
        assertEquals("1234", pin.firstPinCode)
        assertEquals(0, filled())
        assertEquals(main.getString(R.string.settings_pin_code_status_second_entry), status.text.toString())
        "1234".forEach { keys[it - '0']!!.performClick() }
        waitFor { nav.currentDestination?.id == R.id.startNumberFragment }
        assertEquals(R.id.startNumberFragment, nav.currentDestination?.id)
        val profile = URL(StandIn.server.baseUrl() + "profile").readText()
        assertTrue(profile, "\"pin_code\":\"1234\"" in profile && "\"is_private\":true" in profile)
        waitFor { host.primaryNavigationFragment?.view?.findViewById<View>(R.id.skipButton) != null }
        host.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.skipButton)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? ProfileSetupShareProfileFragment)?.isResumed == true }
        host.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.finishButton)!!.performClick()
        // The profile shows and hands on the stored part (done): the setup does not open again.
        waitFor { (host.primaryNavigationFragment as? ProfileFragment)?.isResumed == true && main.mainViewModel.onboardingPart.value == OnboardingPart.Completed }
        ShadowLooper.idleMainLooper()
        assertTrue(host.primaryNavigationFragment is ProfileFragment)
        assertEquals(R.id.profile, nav.currentDestination?.id)
    }
}
