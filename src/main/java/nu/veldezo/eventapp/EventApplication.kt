package nu.veldezo.eventapp

import androidx.appcompat.app.AppCompatDelegate
import app.event.ActiveEvent
import dagger.hilt.android.HiltAndroidApp

/**
 * The application. ActiveEvent reads colours and strings through it, and the cache directory
 * comes from it as well. The appearance saved in the settings is applied as it starts.
 */
@HiltAndroidApp
class EventApplication : Hilt_EventApplication() {

    override fun onCreate() {
        // super.onCreate() runs the Hilt injection first.
        super.onCreate()
        ActiveEvent.context = this
        AppCompatDelegate.setDefaultNightMode(prefs.Preferences.appearance.nightMode)
    }
}
