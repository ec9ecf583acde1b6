package nu.veldezo.event_core.feature.tracking

import android.Manifest
import android.location.Location
import app.tracking.ErrorHandler
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The own GPS start (start number 106 connected, as in GpsTrackingStartTest) starts the GPS tracking
 * service, which the manifest declares; once the participant has finished on the stand-in server
 * and loads again (the tracking button), the service stops itself.
 */
class GpsTrackingServiceTest : StandInTest() {

    @Test
    fun theGpsStartRunsTheServiceUntilTheRaceIsOver() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val live = tracking.liveTrackingViewModel
        runBlocking { tracking.viewModel.profileRepository.connectStartNumber("106") }
        tracking.viewModel.participantSelection.observeForever { ErrorHandler(tracking, 11)(it) }
        live.raceStatus.observeForever { }
        waitFor { (live.selectedParticipant.value as Participant?)?.name == "Ruben Hendriks" && (live.elapsedTime.value as Race?)?.name == "Marathon" }
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        live.lastLocation = Location("gps").apply { latitude = 52.2555; longitude = 6.278 }

        tracking.binding.start.performClick()
        waitFor { shadowOf(main.application).peekNextStartedService() != null }
        val intent = shadowOf(main.application).nextStartedService
        assertEquals(GpsTrackingService::class.java.name, intent.component!!.className)
        assertNotNull(main.packageManager.resolveService(intent, 0))

        // The system runs it; Ruben Hendriks passes the Marathon's finish on the server.
        val service = Robolectric.buildService(GpsTrackingService::class.java, intent).create().get()
        StandIn.server.addPassing(50006, 3015)
        tracking.binding.tracking.performClick()
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
