/*
 * Exercises the repositories against a StubServer without any screen. Before each test, a server
 * is started, its base URL is put in the events.api.url system property, and a Graph is built from
 * the application's generated DI component. After each test, the database is closed, the property
 * cleared and the server stopped. Tests call the suspend repository methods inside runBlocking and
 * check each result's Status. They then read back what was stored through DAOs, data sources or
 * LiveData, which await drives on the main looper.
 */
package repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di2.AppSingletonComponent
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.shared.data.network.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The repositories, built as the app's DI builds them against the stand-in server, store what the
 * server sends in the app's Room database (stubserver/sample-event.json holds the values).
 */
@RunWith(RobolectricTestRunner::class)
class StubServerRepositoriesTest {

    private lateinit var server: StubServer
    private lateinit var graph: Graph

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before the Graph takes anything from the component; stopServer clears it again.
        System.setProperty("events.api.url", server.baseUrl())
        graph = Graph(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        graph.db.close()
        System.clearProperty("events.api.url")
        server.stop()
    }

    @Test
    fun loadsEventRacesAndParticipantIntoDatabase() = runBlocking<Unit> {
        // The three fetches come first, because the reads below only find what these writes
        // stored.
        assertEquals(Status.SUCCESS, graph.events.event(4817).status)
        assertEquals(Status.SUCCESS, graph.races.fetchEvent(4817).status)
        assertEquals(Status.SUCCESS, graph.participants.fetchParticipant(50001).status)

        val event = graph.events.eventDao.findEvent(4817)!!
        assertEquals("Riverbend Marathon 2026", event.name)
        assertEquals("Deventer", event.city)
        val races = graph.races.getRaces().await()
        assertEquals(listOf("5 km fun run", "Marathon", "Half marathon"), races.map { it.name })
        // races[1] is the Marathon, second in the order checked just above.
        assertEquals(25, races[1].points.size)
        val participant = graph.participants.dataSource.participant(50001)!!
        assertEquals("Lotte de Vries", participant.name)
        assertEquals("101", participant.number)
        assertEquals(301L, participant.raceId)
    }

    @Test
    fun startNumberConnectRefusalsCarryCodeAndMessage() = runBlocking<Unit> {
        // 409: the number belongs to another profile; 422: no participant has it.
        for ((number, code) in listOf("104" to 409, "999" to 422)) {
            val result = graph.profiles.connectStartNumber(number)
            assertEquals(Status.ERROR, result.status)
            assertEquals(code, result.error?.code)
            // If a result has no error, message!! throws rather than failing an assertion.
            assertTrue(result.error?.message!!.contains("start number"))
        }
    }

    /** The first value the LiveData holds, once Room has computed it and posted it to the main thread. */
    private fun <T> LiveData<T>.await(): T {
        val observer = Observer<T> {}
        // Without an observer the LiveData stays inactive, and Room's LiveData then computes no
        // value.
        observeForever(observer)
        try {
            // 200 rounds of idling the main looper and sleeping 10 ms give the query about two
            // seconds before the AssertionError.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                // This return leaves await itself, since repeat's lambda is inlined.
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        } finally {
            // Removed on success and on failure alike, so no observer outlives the call.
            removeObserver(observer)
        }
    }

    /** The repositories as the app's DI graph (app/di2/AppSingletonComponent) provides them. */
    private class Graph(app: Application) {
        /**
         * Each provider's object is cast to the type the tests use; a wrong cast throws while
         * startServer builds the Graph.
         */
        private val component = (app as EventApplication).generatedComponent() as AppSingletonComponent
        val db = component.provider9.get() as EventDatabase
        val events = component.provider36.get() as EventRepository
        val races = component.provider25.get() as RaceRepository
        val participants = component.provider17.get() as PurchaseStore
        val profiles = component.provider21.get() as ProfileRepository
    }
}
