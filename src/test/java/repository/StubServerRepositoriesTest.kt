package repository

import analytics.FirebaseAnalyticsWrapper
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import api.CategoryApi
import api.OverlayApi
import api.PassingApi
import api.ResultApi
import app.user.GenderLookup
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.ConfigBridge
import crashreporting.BugsnagPlugin
import database.ConverterFactory
import interceptors.DefaultAuthenticator
import interceptors.RetryInterceptor
import java.util.Date
import json.AdapterFactory
import jsonconverter.JsonConverterFactory
import kotlinx.coroutines.runBlocking
import nl.quanoro.country_data.moshi.CountryAdapter
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.data.moshi.DurationAdapter
import nu.veldezo.event_core.data.moshi.LocalDateAdapter
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.network.Status
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rest.ResponseConverterFactory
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
        assertEquals(Status.SUCCESS, graph.events.event(4817).status)
        assertEquals(Status.SUCCESS, graph.races.fetchEvent(4817).status)
        assertEquals(Status.SUCCESS, graph.participants.fetchParticipant(50001).status)

        val event = graph.events.eventDao.findEvent(4817)!!
        assertEquals("Riverbend Marathon 2026", event.name)
        assertEquals("Deventer", event.city)
        val races = graph.races.getRaces().await()
        assertEquals(listOf("5 km fun run", "Marathon", "Half marathon"), races.map { it.name })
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
            assertTrue(result.error?.message!!.contains("start number"))
        }
    }

    /** The first value the LiveData holds, once Room has computed it and posted it to the main thread. */
    private fun <T> LiveData<T>.await(): T {
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        } finally {
            removeObserver(observer)
        }
    }

    /**
     * What app/di2/ProviderFactory builds, case by case (in brackets), for these repositories; its
     * component, AppSingletonComponent, does not compile yet.
     */
    private class Graph(app: Application) {
        val config = ConfigBridge() // [1]
        val moshi: Moshi = Moshi.Builder() // [0]
            .addLast(KotlinJsonAdapterFactory())
            .add(LocalDateAdapter()).add(ZonedDateTimeAdapter()).add(DurationAdapter()).add(AdapterFactory(7))
            .add(CountryAdapter()).add(OnboardingPartAdapter())
            .add(Icon::class.java, EnumJsonAdapter.create(Icon::class.java).withUnknownFallback(null).nullSafe())
            .add(Sport::class.java, EnumJsonAdapter.create(Sport::class.java).withUnknownFallback(Sport.UNKNOWN).nullSafe())
            .add(DynamicOverlayType::class.java, EnumJsonAdapter.create(DynamicOverlayType::class.java).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe())
            .add(TimingLoopType::class.java, EnumJsonAdapter.create(TimingLoopType::class.java).withUnknownFallback(TimingLoopType.SPLIT).nullSafe())
            .add(PassingTriggerType::class.java, EnumJsonAdapter.create(PassingTriggerType::class.java).withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe())
            .add(Feature::class.java, EnumJsonAdapter.create(Feature::class.java).withUnknownFallback(Feature.UNKNOWN).nullSafe())
            .add(RankingStatus::class.java, EnumJsonAdapter.create(RankingStatus::class.java).withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
        private val client = OkHttpClient.Builder().apply { // [8]
            interceptors().add(RetryInterceptor())
            interceptors().add(HttpLoggingInterceptor())
            interceptors().add(HttpLoggingInterceptor())
            authenticator(DefaultAuthenticator())
            eventListener(BugsnagPlugin())
        }.build()
        private val retrofit: Retrofit = Retrofit.Builder().client(client) // [7]
            .addConverterFactory(ResponseConverterFactory(2))
            .addConverterFactory(JsonConverterFactory(moshi, 2))
            .addConverterFactory(JsonConverterFactory(moshi))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(config.apiBaseUrl)
            .build()
        val db: EventDatabase = Room.databaseBuilder(app, EventDatabase::class.java, "database_event.db") // [10]
            .addTypeConverter(GenderLookup(moshi))
            .addTypeConverter(ConverterFactory(moshi))
            .fallbackToDestructiveMigration()
            .build()
        val events = EventRepository(retrofit.create(PassingApi::class.java), db.splitDao(), db.checkpointDao(), db.passingDao(), moshi) // [31]
        val races = RaceRepository(retrofit.create(OverlayApi::class.java), db.overlayDao(), db.locationDao()) // [21]
        val participants = PurchaseStore(retrofit.create(ResultApi::class.java), db.resultDao(), db.categoryDao(), db.timingDao(), db.raceDao()) // [11]
        val profiles = ProfileRepository( // [17]
            retrofit.create(CategoryApi::class.java), db.sportDao(), db.resultDao(), db.classDao(),
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(app)),
        )
    }
}
