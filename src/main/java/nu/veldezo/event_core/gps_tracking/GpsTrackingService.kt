package nu.veldezo.event_core.gps_tracking

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Own GPS tracking of the signed-in participant. A session is recorded by StartGpsTrackingCoroutine
 * (FlowEvent with [Type] and GpsSessionState.Started); this service runs while it is active and is
 * stopped by [stop] or when the participant's race is over ([onCannotStartTracking]).
 */
class GpsTrackingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /** How passings are derived: from the timing loops' timeline, or from the distance covered. */
    enum class Type {
        TIMELINE,
        DISTANCE,
    }

    /** The participant's race is over (ProfileUpdateObserver 21): nothing can be tracked. */
    fun onCannotStartTracking() {
        stopSelf()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, GpsTrackingService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, GpsTrackingService::class.java))
        }
    }
}
