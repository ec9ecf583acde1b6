package nu.veldezo.event_core.gps_tracking

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LiveData
import app.di2.AppSingletonComponent
import app.feature.dispatch.ProfileUpdateObserver
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantRepository
import repository.PurchaseStore

/**
 * Own GPS tracking of the signed-in participant. A session is recorded by StartGpsTrackingCoroutine
 * (FlowEvent with [Type] and GpsSessionState.Started); this service runs while it is active and is
 * stopped by [stop] or when the participant's race is over ([onCannotStartTracking]).
 */
class GpsTrackingService : Service() {

    private val scope = MainScope()

    /** ProfileUpdateObserver 21 on the session's participant: the service stops once the race is over. */
    private val raceOver = ProfileUpdateObserver(21, this)

    private var participant: LiveData<Participant?>? = null

    override fun onCreate() {
        super.onCreate()
        val component = (application as GeneratedComponentManagerHolder).generatedComponent() as AppSingletonComponent
        scope.launch {
            val session = (component.provider54.get() as ParticipantRepository).activeSession() ?: return@launch
            participant = (component.provider17.get() as PurchaseStore).getParticipant(session.participantId).also { it.observeForever(raceOver) }
        }
    }

    override fun onDestroy() {
        participant?.removeObserver(raceOver)
        scope.cancel()
        super.onDestroy()
    }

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
