package stubserver

import app.event.ActiveEvent
import prefs.Preferences

/**
 * The stand-in server of the screen tests, started before the application is created so that
 * ConfigBridge reads its URLs.
 */
object StandIn {
    lateinit var server: StubServer

    fun start() {
        server = StubServer.start(0)
        System.setProperty("events.api.url", server.baseUrl())
        System.setProperty("events.gps.url", server.gpsUrl())
        System.setProperty("events.weather.url", server.weatherUrl())
    }

    fun stop() = server.stop()

    /**
     * The active event and the preferences are objects that outlive a test in the shared sandbox:
     * each screen test starts and ends without an event, on the overview.
     */
    fun closeEvent() {
        ActiveEvent.eventStateFlow.value = null
        Preferences.defaultPreferences.edit().clear().commit()
    }
}
