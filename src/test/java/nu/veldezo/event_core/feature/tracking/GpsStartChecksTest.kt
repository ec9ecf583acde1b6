package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.widget.TextView
import app.tracking.ErrorHandler
import app.tracking.GpsStartAction
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** The checks the GPS start of the live-tracking map makes before it records a session. */
class GpsStartChecksTest : StandInTest() {

    @Test
    fun startWithoutParticipantOrPermissionRecordsNothing() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val live = tracking.liveTrackingViewModel
        fun session() = runBlocking { live.gpsLiveTrackingRepository.activeSession() }

        // Permission granted, but the profile has no participant: the start ends silently.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val earlier = shadowOf(main).lastRequestedPermission
        tracking.binding.start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(session())
        assertNull(ShadowDialog.getLatestDialog())
        assertSame(earlier, shadowOf(main).lastRequestedPermission)

        // The profile connects start number 106 and stands at the start loop, as in
        // GpsTrackingStartTest, but the location permission is withdrawn.
        runBlocking { tracking.viewModel.profileRepository.connectStartNumber("106") }
        tracking.viewModel.participantSelection.observeForever { ErrorHandler(tracking, 11)(it) }
        live.selectedParticipant.observeForever { }
        live.elapsedTime.observeForever { }
        waitFor { (live.selectedParticipant.value as Participant?)?.name == "Ruben Hendriks" && live.elapsedTime.value != null }
        live.lastLocation = Location("gps").apply { latitude = 52.2555; longitude = 6.278 }
        shadowOf(main.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // Start asks for fine and coarse location and keeps the start waiting for the answer.
        StandIn.tap(tracking.requireView(), "Start GPS")
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        assertTrue(tracking.pendingPermissionAction is GpsStartAction)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(session())

        // Denied: a dialog explains why, without a second request; nothing is recorded.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(main.getString(R.string.gps_tracking_permission_rationale_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        assertSame(request, shadowOf(main).lastRequestedPermission)
        assertNull(session())
    }
}
