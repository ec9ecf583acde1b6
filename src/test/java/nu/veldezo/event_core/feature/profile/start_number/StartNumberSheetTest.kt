package nu.veldezo.event_core.feature.profile.start_number

import android.view.View
import android.widget.TextView
import directions.ConnectStartNumberAction
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The start-number sheet, opened as the "connect start number" shortcut does: the stand-in server
 * refuses an unknown number (422) and a claimed one (409), links a free one, and the sheet opened
 * again disconnects it after its dialog.
 */
class StartNumberSheetTest : StandInTest() {

    @Test
    fun refusedNumbersShowWhyAFreeOneLinksAndDisconnectAsksFirst() {
        val main = StandIn.openSampleEvent()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val open = {
            main.getNavController().navigate(ConnectStartNumberAction())
            waitFor { host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().firstOrNull()?.isResumed == true }
            host.fragments.filterIsInstance<ProfileStartNumberBottomSheetFragment>().first()
        }
        var sheet = open()
        val title = { sheet.binding.title.text.toString() }
        waitFor { title() == main.getString(R.string.profile_start_number_unlinked_title) }
        assertEquals(main.getString(R.string.profile_start_number_unlinked_title), title())

        // The number is typed in the sheet's field, which enables Connect; each answer sets the title.
        assertFalse(sheet.binding.connectButton.isEnabled)
        for ((number, text) in listOf("999" to R.string.profile_setup_start_number_invalid_title,
            "104" to R.string.profile_setup_start_number_already_claimed_title,
            "101" to R.string.profile_setup_start_number_connected_title)) {
            sheet.binding.startNumberLayout.edit.setText(number)
            assertTrue(sheet.binding.connectButton.isEnabled)
            sheet.binding.connectButton.performClick()
            waitFor { title() == main.getString(text) }
            assertEquals(main.getString(text), title())
        }
        assertTrue("Marathon" in sheet.binding.startNumberLayout.descriptionText.text.toString())
        assertEquals(main.getString(R.string.general_finish), (sheet.binding.connectButton as TextView).text.toString())

        // Finish closes the sheet; opened again at once, it knows the number.
        sheet.binding.connectButton.performClick()
        waitFor { host.fragments.none { it is ProfileStartNumberBottomSheetFragment } }
        sheet = open()
        waitFor { sheet.binding.disconnectButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.binding.disconnectButton.visibility)

        // Disconnect asks first; Yes unlinks the number and closes the sheet.
        sheet.binding.disconnectButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(main.getString(R.string.profile_start_number_disconnect_dialog_title) in StandIn.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.button_1_button)!!.performClick()
        waitFor { host.fragments.none { it is ProfileStartNumberBottomSheetFragment } }
        assertTrue(host.fragments.none { it is ProfileStartNumberBottomSheetFragment })
        assertEquals(null, runBlocking { main.mainViewModel.profileRepository.getProfile() }?.eventSettings?.startNumber)
        // Opened again at once, it offers no Disconnect.
        sheet = open()
        waitFor { title() == main.getString(R.string.profile_start_number_unlinked_title) }
        assertEquals(View.INVISIBLE, sheet.binding.disconnectButton.visibility)
    }
}
