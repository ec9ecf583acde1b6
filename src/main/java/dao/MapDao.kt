package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.Query
import model.GpsSession

/**
 * Room DAO behind EventDatabase.mapDao(): the GPS live-tracking sessions (gps_live_tracking_session).
 * Add each further query here, with its implementation in MapDao_Impl, when a caller needs it.
 */
interface MapDao {
    /** The latest stored GPS session, or null; re-run whenever gps_live_tracking_session changes. */
    @Query("SELECT * FROM gps_live_tracking_session ORDER BY id DESC LIMIT 1")
    fun activeSession(): LiveData<GpsSession?>

    /** The latest stored GPS session, or null, read once. */
    @Query("SELECT * FROM gps_live_tracking_session ORDER BY id DESC LIMIT 1")
    suspend fun findActiveSession(): GpsSession?

    /** Stores [session] as the latest GPS session (StartGpsTrackingCoroutine). */
    @Insert
    suspend fun insert(session: GpsSession)

    /** Ends the GPS session: the stored sessions go (stop of the own GPS tracking). */
    @Query("DELETE FROM gps_live_tracking_session")
    suspend fun deleteSessions()
}
