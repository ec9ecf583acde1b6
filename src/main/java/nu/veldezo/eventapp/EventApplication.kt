package nu.veldezo.eventapp

import app.event.ActiveEvent
import dagger.hilt.android.HiltAndroidApp

/**
 * The application. ActiveEvent reads colours and strings through it, and the cache directory
 * comes from it as well.
 */
@HiltAndroidApp
class EventApplication : Hilt_EventApplication() {

    override fun onCreate() {
        // super.onCreate() runs the Hilt injection first.
        super.onCreate()
        ActiveEvent.context = this
    }
}
