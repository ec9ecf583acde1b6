package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.location.Location
import android.widget.TextView
import app.tracking.Countdown
import app.tracking.ErrorHandler
import app.tracking.RaceNotStartedState
import app.tracking.TrackingState
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.time.Duration

/**
 * Own GPS tracking, before and after the start (the profile connects start number 106 as in
 * GpsTrackingStartTest): before a session the race counts down to its start (the sample's start
 * has passed, so to zero); Stop asks first, and its Finish ends the session.
 */
class GpsTrackingStopTest : StandInTest() {

    @Test
    fun theCountdownRunsBeforeTheStartAndStopEndsTheSession() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val live = tracking.liveTrackingViewModel
        runBlocking { tracking.viewModel.profileRepository.connectStartNumber("106") }
        tracking.viewModel.participantSelection.observeForever { ErrorHandler(tracking, 11)(it) }
        live.raceStatus.observeForever { }
        live.trackingState.observeForever { }
        waitFor { (live.selectedParticipant.value as Participant?)?.name == "Ruben Hendriks" && (live.elapsedTime.value as Race?)?.name == "Marathon" }

        // Not started and no session: the countdown to the Marathon's start.
        waitFor { live.raceStatus.value is RaceNotStartedState && live.selectedParticipantData.value is Countdown }
        assertEquals(Countdown(Duration.ZERO), live.selectedParticipantData.value)

        // Start at the start loop records the session.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        live.lastLocation = Location("gps").apply { latitude = 52.2555; longitude = 6.278 }
        StandIn.tap(tracking.requireView(), "Start GPS")
        waitFor { runBlocking { live.gpsLiveTrackingRepository.activeSession() } != null }
        waitFor { (live.raceStatus.value as? TrackingState)?.gpsEnabled == true }
        assertTrue((live.raceStatus.value as TrackingState).gpsEnabled)

        // Stop asks first; its Finish ends the session and the panel shows the GPS off.
        StandIn.tap(tracking.requireView(), "Stop")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(main.getString(R.string.stop_gps_dialog_title), dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        dialog.findViewById<TextView>(R.id.positive_text_view)!!.performClick()
        waitFor { runBlocking { live.gpsLiveTrackingRepository.activeSession() } == null && (live.raceStatus.value as? TrackingState)?.gpsEnabled == false }
        assertNull(runBlocking { live.gpsLiveTrackingRepository.activeSession() })
        assertFalse((live.raceStatus.value as TrackingState).gpsEnabled)
        assertFalse(dialog.isShowing)
    }
}
