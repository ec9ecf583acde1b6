package stubserver

import nu.veldezo.eventapp.EventApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What every screen test shares: the app under Robolectric with its Application, the stand-in
 * server started before the Application is created (ConfigBridge reads its URLs), and no event,
 * preferences or MainActivity left over from another test, before and after each one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
abstract class StandInTest {

    @Before
    @After
    fun closeEvent() {
        StandIn.closeEvent()
        // The sign-in activities start Koin once per process; its account client would keep an
        // earlier test's state.
        stopKoin()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandIn.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = StandIn.stop()
    }
}
