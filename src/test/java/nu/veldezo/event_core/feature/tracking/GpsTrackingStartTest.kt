package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import app.tracking.ErrorHandler
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * Own GPS tracking from the live-tracking map: the signed-in profile connects start number 106
 * (Ruben Hendriks, Marathon, not started yet) and the device stands at the start loop, with the
 * location permission; start reads its position. Start records a session; a second start meets the server's 409 (the participant
 * already has a timeline) and shows the restart dialog, whose Restart forces a new session.
 */
class GpsTrackingStartTest : StandInTest() {

    @Test
    fun startRecordsASessionAndA409OffersTheRestart() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val live = tracking.liveTrackingViewModel

        // The profile becomes a participant of the Marathon through the profile's start-number
        // connect. The map never becomes ready here, so its participantSelection observer
        // (ErrorHandler 11, joined once the map is ready) is joined directly.
        runBlocking { tracking.viewModel.profileRepository.connectStartNumber("106") }
        tracking.viewModel.participantSelection.observeForever { ErrorHandler(tracking, 11)(it) }
        live.selectedParticipant.observeForever { }
        live.elapsedTime.observeForever { }
        waitFor { (live.selectedParticipant.value as Participant?)?.name == "Ruben Hendriks" && (live.elapsedTime.value as Race?)?.name == "Marathon" }
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device stands at the start loop: its position is the host's (the location manager's).
        val locationManager = main.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2555; longitude = 6.278; time = System.currentTimeMillis() })
        assertNull(live.lastLocation)

        // Start (MIXED race, within 250 m of the start loop): the timeline is posted and a
        // Started session for the participant and race is recorded.
        StandIn.tap(tracking.requireView(), "Start GPS")
        waitFor { runBlocking { live.gpsLiveTrackingRepository.activeSession() } != null }
        val first = runBlocking { live.gpsLiveTrackingRepository.activeSession() }!!
        assertEquals(52.2555, live.lastLocation!!.latitude, 0.0)
        assertEquals(50006L to 301L, first.participantId to first.raceId)

        // Start again: the server answers 409 and the restart dialog shows.
        StandIn.tap(tracking.requireView(), "Start GPS")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(main.getString(R.string.restart_gps_dialog_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())

        // Restart forces the timeline (force_reload) and records a new session.
        dialog.findViewById<TextView>(R.id.button_1_button)!!.performClick()
        waitFor { runBlocking { live.gpsLiveTrackingRepository.activeSession() } != first }
        assertNotEquals(first, runBlocking { live.gpsLiveTrackingRepository.activeSession() })
    }
}
