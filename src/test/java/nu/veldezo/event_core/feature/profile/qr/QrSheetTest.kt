/*
 * Opens the sample event's profile tab and taps the QR button once it is shown. It waits until the
 * latest dialog's image has a drawable, then checks that the same dialog has hidden its progress
 * bar and shown its container.
 */
package nu.veldezo.event_core.feature.profile.qr

import android.view.View
import android.widget.ImageView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The profile tab's QR button opens the QR sheet, whose code takes the place of its spinner once drawn. */
class QrSheetTest : StandInTest() {

    @Test
    fun theCodeReplacesTheSpinner() {
        val main = StandIn.openSampleEvent()
        StandIn.openTab<nu.veldezo.event_core.feature.profile.ProfileFragment>(main, R.id.profile)
        waitFor { main.findViewById<View>(R.id.qrButton)?.isShown == true }
        main.findViewById<View>(R.id.qrButton)!!.performClick()
        // A lambda, because the dialog only exists after the click and has to be looked up again
        // on each poll.
        val sheet = { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.qr_image) }
        waitFor { sheet()?.drawable != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progress_bar)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.container)!!.visibility)
    }
}
