package app.tracking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.GpsSession
import nu.veldezo.event_core.data.model.Race
import repository.ParticipantRepository
import sources.ParticipantTrackingSettings

/** Stop of the own GPS tracking (stop dialog, force stop): [onStopped] runs once loading ends. */
fun LiveTrackingViewModel.stopTracking(onStopped: () -> Unit) {
    viewModelScope.launch {
        startLoading()
        trackedParticipants.clear()
        gpsLiveTrackingRepository.dao.deleteSessions()
        stopLoading()
        onStopped()
    }
}

/** The participant is fetched again and stored (ParticipantTrackingLambda). */
suspend fun ParticipantTrackingSettings.refresh(participantId: Long) {
    participantsRepository.fetchParticipant(participantId)
}

/** The stored GPS session, read again (TrackingLoadLambda). */
suspend fun ParticipantRepository.refresh(): GpsSession? = activeSession()

/** The race's own web page; the race model carries no link yet, so there is none. */
fun Race.raceLink(): String? = null
