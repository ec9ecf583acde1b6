package stubserver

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
}
