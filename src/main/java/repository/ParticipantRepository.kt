package repository

import androidx.lifecycle.LiveData
import dao.MapDao
import model.GpsSession

/**
 * The GPS live-tracking sessions (the GPS live tracking repository of the screens), kept in
 * gps_live_tracking_session through [dao].
 */
class ParticipantRepository(val dao: MapDao) {
    /** The active GPS session (LiveTrackingViewModel's location source), or null without one. */
    fun locations(): LiveData<GpsSession?> = dao.activeSession()

    /** The active GPS session, or null without one, read once. */
    suspend fun activeSession(): GpsSession? = dao.findActiveSession()
}

/** The GPS live tracking repository of the screens. */
typealias GpsLiveTrackingRepository = ParticipantRepository
