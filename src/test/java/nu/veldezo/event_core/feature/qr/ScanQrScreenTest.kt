package nu.veldezo.event_core.feature.qr

import android.Manifest
import android.content.pm.PackageManager
import android.util.Base64
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permissions.PermissionCallback
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The QR scan screen, opened from the profile tab's QR sheet (its scan button) without camera permission: it explains the
 * permission, looks up and opens the participant of a scanned profile code (the scanner cannot run here, so
 * the decoded text is handed to the screen's own scan callback), and leaves when access is denied.
 */
class ScanQrScreenTest : StandInTest() {

    @Test
    fun withoutCameraAccessTheScreenExplainsLooksUpAScannedCodeAndLeavesOnDenial() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        // The profile tab's QR button opens the profile's code.
        StandIn.openTab<nu.veldezo.event_core.feature.profile.ProfileFragment>(main, R.id.profile)
        waitFor { main.findViewById<android.view.View>(R.id.qrButton)?.isShown == true }
        main.findViewById<android.view.View>(R.id.qrButton)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.cyviRexBottomSheetFragment && ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.scan_button) != null }
        // The sheet's labelled scan button opens the scanner.
        val scanButton = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.scan_button)!!
        assertEquals(main.getString(R.string.qr_scan_button), scanButton.text.toString())
        scanButton.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is ScanQrFragment }
        val scan = host.primaryNavigationFragment as ScanQrFragment

        // No camera permission and no rationale suggested: the screen explains why it needs one.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.qr_code_camera_permission_rationale_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())

        // A scanned profile code of participant 50001 of the sample event is looked up.
        val code = Base64.encodeToString("""{"participant_id":50001,"event_id":4817}""".toByteArray(), Base64.NO_WRAP)
        PermissionCallback(2, scan).barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        waitFor { scan.viewModel.events.value != null }
        assertEquals("Lotte de Vries", scan.viewModel.events.value?.name)
        // The participant found opens in its detail sheet over the scanner; closing it goes back.
        waitFor { host.fragments.any { it is ParticipantDetailBottomSheetFragment && it.view != null } }
        assertEquals(50001L, host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().single().args.participantId)
        nav.navigateUp()

        // Cancel asks for the permission again; a denial closes the screen.
        dialog.findViewById<TextView>(R.id.button_2_button)!!.performClick()
        waitFor { shadowOf(main).lastRequestedPermission != null }
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { nav.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, nav.currentDestination?.id)
    }
}
