/*
 * Builds one object of the app's networking, storage and data layer on each get call, with the
 * branch chosen by the index fixed at construction. Each branch fetches its inputs through the
 * providers held by container and casts them to the expected type. Repository branches pull in API
 * services and Room DAOs, each API service is created from one of three Retrofit providers, and
 * the Retrofit branches combine an OkHttpClient, the Moshi mapper and a ConfigBridge base URL.
 * Every DAO is read from the EventDatabase given by eventDatabaseProvider, and branch 10 builds
 * such a database from the Moshi mapper. get keeps no cache of its own, and an index outside 0 to
 * 78 fails only when get is called.
 */
package app.di2

import analytics.FirebaseAnalyticsWrapper
import api.AlertApi
import api.AppleWeatherApi
import api.CategoryApi
import api.EventApi
import api.FeedApi
import api.GpsApi
import api.ImageApi
import api.LocaleHeaderInterceptor
import api.LocationApi
import api.NotificationApi
import api.OverlayApi
import api.ParticipantApi
import api.PassingApi
import api.ResultApi
import api.RouteApi
import api.SplitApi
import api.StatusApi
import api.TagApi
import api.TrackApi
import api.VideoApi
import api.WeatherApi
import billing.BillingLifecycle
import androidx.room.Room
import app.user.GenderLookup
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.ConfigBridge
import crashreporting.BugsnagPlugin
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dao.AlertDao
import dao.ArticleDao
import dao.ArticleDao2
import dao.CategoryDao
import dao.CheckpointDao
import dao.ClassDao
import dao.FeedDao
import dao.ImageDao
import dao.LocationDao
import dao.MapDao
import dao.NotificationDao
import dao.OverlayDao
import dao.ParticipantDao
import dao.PassingDao
import dao.RaceDao
import dao.ResultDao
import dao.RouteDao
import dao.SettingsDao
import dao.SplitDao
import dao.SportDao
import dao.StatusDao
import dao.TagDao
import dao.TimingDao
import dao.TrackDao
import dao.VideoDao
import dao.WeatherDao
import database.ConverterFactory
import interceptors.DefaultAuthenticator
import interceptors.RetryInterceptor
import json.AdapterFactory
import jsonconverter.JsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import repository.AlertRepository
import repository.ArticleRepository
import repository.CategoryRepository
import repository.ClassRepository
import repository.ContactRepository
import repository.EventFilterRepository
import repository.EventRepository
import repository.FeedRepository
import repository.GpsRepository
import repository.ImageRepository
import repository.LivePassingRepository
import repository.LocationRepository
import repository.NotificationRepository
import repository.PassingRepository
import repository.ParticipantRepository
import repository.ProfileRepository
import repository.RaceRepository
import repository.RouteRepository
import repository.TagRepository
import repository.TrackRepository
import repository.VideoRepository
import repository.WeatherRepository
import rest.ResponseConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.ArrayList
import java.util.Date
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

/**
 * Switching provider: builds the singleton binding selected by [providerIndex],
 * pulling its dependencies from [container].
 */
class ProviderFactory(val container: AppSingletonComponent, val providerIndex: Int)
  : Provider<Any> {
  /**
   * Dispatches on providerIndex alone. Each dependency is fetched from container only when its
   * branch runs, and a provider that yields an object of another type fails with
   * ClassCastException at the as cast, not earlier.
   */
  override fun get(): Any = when (providerIndex) {
    0 -> {
      val builder = Moshi.Builder()
      // addLast places the reflective Kotlin factory after every factory and adapter registered
      // with add below, so each of those custom adapters is tried first for its type and
      // reflection handles only the rest.
      builder.addLast(KotlinJsonAdapterFactory())
      builder.add(LocalDateAdapter())
      builder.add(ZonedDateTimeAdapter())
      builder.add(DurationAdapter())
      builder.add(AdapterFactory(7))
      builder.add(CountryAdapter())
      builder.add(OnboardingPartAdapter())
      // Each enum adapter maps an unknown JSON string to the given fallback instead of throwing,
      // and nullSafe lets a JSON null read and write as null. For Icon the fallback is itself
      // null, so an unrecognized icon name decodes to null rather than to an Icon constant.
      builder.add(Icon::class.java, EnumJsonAdapter.create(Icon::class.java).withUnknownFallback(null).nullSafe())
      // Example: a sport string that matches no Sport constant decodes to Sport.UNKNOWN, so an
      // unrecognized value does not fail parsing of the object around it.
      builder.add(Sport::class.java, EnumJsonAdapter.create(Sport::class.java).withUnknownFallback(Sport.UNKNOWN).nullSafe())
      builder.add(DynamicOverlayType::class.java, EnumJsonAdapter.create(DynamicOverlayType::class.java).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe())
      builder.add(TimingLoopType::class.java, EnumJsonAdapter.create(TimingLoopType::class.java).withUnknownFallback(TimingLoopType.SPLIT).nullSafe())
      builder.add(PassingTriggerType::class.java,
          EnumJsonAdapter.create(PassingTriggerType::class.java).withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe())
      builder.add(Feature::class.java, EnumJsonAdapter.create(Feature::class.java).withUnknownFallback(Feature.UNKNOWN).nullSafe())
      builder.add(RankingStatus::class.java, EnumJsonAdapter.create(RankingStatus::class.java).withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe())
      // java.util.Date values are read and written as RFC 3339 timestamp strings, and nullSafe
      // again lets null pass through.
      builder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
      builder.build()
    }
    1 -> ConfigBridge()
    2 -> BugsnagPlugin()
    3 -> {
      val companion = BillingLifecycle.Companion
      // Resolves the Application from the Hilt application context module.
      // checkNotNullFromProvides throws a NullPointerException if the result is null, before
      // BillingLifecycle is constructed.
      val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(container.moduleProvider))
      Preconditions.checkNotNullFromProvides(application)
      BillingLifecycle(application)
    }
    4 -> {
      val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(container.moduleProvider))
      Preconditions.checkNotNullFromProvides(application)
      // getInstance returns the process-wide FirebaseAnalytics instance, so every wrapper built
      // here reports through the same underlying object.
      val instance = FirebaseAnalytics.getInstance(application)
      FirebaseAnalyticsWrapper(instance)
    }
    // Repository branches only assemble collaborators. The API and the DAO come from their own
    // branches through container, each cast to the constructor's parameter type.
    5 -> ArticleRepository(
          container.eventApiProvider.get() as EventApi,
          container.articleDao2Provider.get() as @JvmSuppressWildcards ArticleDao2 ) 
    // Retrofit.create builds a proxy that implements the EventApi interface. Every API branch
    // below follows this pattern against restClientProvider, weatherRestClientProvider or
    // gpsRestClientProvider.
    6 -> (container.restClientProvider.get() as Retrofit).create(EventApi::class.java)
       as EventApi
    7 -> {
      // Builds a Retrofit from the general HTTP client, the Moshi mapper and the API base URL from
      // ConfigBridge.
      val client = container.httpClientProvider.get() as OkHttpClient
      val mapper = container.jsonMapperProvider.get() as Moshi
      val builder = Retrofit.Builder()
      builder.client(client)
      // Retrofit asks converter factories in the order they were added, and the first to return a
      // converter for a type wins. That gives ResponseConverterFactory, and then the two
      // JsonConverterFactory instances, first refusal.
      val responseConverterFactory = ResponseConverterFactory(2)
      builder.addConverterFactory(responseConverterFactory)
      builder.addConverterFactory(JsonConverterFactory(mapper, 2))
      builder.addConverterFactory(JsonConverterFactory(mapper))
      // MoshiConverterFactory accepts any type, so it has to stay last. Placed earlier, it would
      // claim every body, and the factories after it would never be asked.
      builder.addConverterFactory(MoshiConverterFactory.create(mapper))
      // Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end in a
      // slash, so apiBaseUrl must keep that form.
      builder.baseUrl((container.configBridgeProvider.get() as ConfigBridge).apiBaseUrl)
      builder.build()
    }
    8 -> {
      Preconditions.checkNotNullFromProvides(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(container.moduleProvider)))
      val configBridge = container.configBridgeProvider.get() as ConfigBridge
      val bugsnagPlugin = container.bugsnagPluginProvider.get() as BugsnagPlugin
      val builder = OkHttpClient.Builder()
      val retryInterceptor = RetryInterceptor()
      val interceptors = builder.interceptors()
      // Application interceptors run in list order with the first one outermost, so
      // RetryInterceptor sees each request before the logging interceptors and gets each response
      // after them.
      interceptors.add(retryInterceptor)
      interceptors.add(HttpLoggingInterceptor())
      interceptors.add(HttpLoggingInterceptor())
      // OkHttp consults the authenticator when a response is 401 Unauthorized. It retries with the
      // request the authenticator returns, or gives up if it returns null.
      builder.authenticator(DefaultAuthenticator())
      // The same BugsnagPlugin object serves as the OkHttp event listener for every call made
      // through this client.
      builder.eventListener(bugsnagPlugin)
      builder.build()
    }
    // Every DAO branch reads its accessor from the database given by container and passes it
    // through checkNotNullFromProvides. That call returns the DAO unchanged, or throws a
    // NullPointerException if the accessor yields null.
    9 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .articleDao2()
          .also { Preconditions.checkNotNullFromProvides(it) }
    10 -> {
      val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(container.moduleProvider))
      Preconditions.checkNotNullFromProvides(application)
      val mapper = container.jsonMapperProvider.get() as Moshi
      // Room keeps the database in a file named database_event.db in the app's databases
      // directory, so changing the name would open a new, empty store.
      val builder = Room.databaseBuilder(application, EventDatabase::class.java, "database_event.db")
      val genderLookup = GenderLookup(mapper)
      // Room hands these instances to the provided type converters declared for EventDatabase, and
      // build fails if a declared one is left unregistered or an instance matches no declaration.
      builder.addTypeConverter(genderLookup)
      builder.addTypeConverter(ConverterFactory(mapper))
      // fallbackToDestructiveMigration sets the two flags (requireMigration off, destructive
      // downgrade on) that decide what happens when the stored schema version differs from
      // EventDatabase. As set, a missing migration is not treated as an error, and a downgrade may
      // drop and rebuild the database, losing its rows.
      builder.fallbackToDestructiveMigration()
      // build does not open the file. Room opens it, and applies the migration policy above, on
      // first access through a DAO.
      builder.build()
    }
    // The five collaborators are fetched in constructor order. ResultDao is also requested by
    // three other repository branches, all reading the same database accessor.
    11 -> CategoryRepository(
          container.resultApiProvider.get() as @JvmSuppressWildcards ResultApi,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.categoryDaoProvider.get() as @JvmSuppressWildcards CategoryDao,
          container.timingDaoProvider.get() as @JvmSuppressWildcards TimingDao,
          container.raceDaoProvider.get() as @JvmSuppressWildcards RaceDao
        )
    12 -> (container.restClientProvider.get() as Retrofit).create(ResultApi::class.java)
       as ResultApi
    13 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .resultDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    14 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .categoryDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    15 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .timingDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    16 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .raceDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // Besides its API and three DAOs, this repository takes the FirebaseAnalyticsWrapper.
    17 -> ProfileRepository(
          container.categoryApiProvider.get() as @JvmSuppressWildcards CategoryApi,
          container.sportDaoProvider.get() as @JvmSuppressWildcards SportDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.classDaoProvider.get() as @JvmSuppressWildcards ClassDao,
          container.analyticsProvider.get() as @JvmSuppressWildcards FirebaseAnalyticsWrapper
        )
    18 -> (container.restClientProvider.get() as Retrofit).create(CategoryApi::class.java)
       as CategoryApi
    19 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .sportDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    20 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .classDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    21 -> RaceRepository(
          container.overlayApiProvider.get() as @JvmSuppressWildcards OverlayApi,
          container.overlayDaoProvider.get() as @JvmSuppressWildcards OverlayDao,
          container.locationDaoProvider.get() as @JvmSuppressWildcards LocationDao
        )
    22 -> (container.restClientProvider.get() as Retrofit).create(OverlayApi::class.java)
       as OverlayApi
    23 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .overlayDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    24 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .locationDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // The only repository branch built from BillingLifecycle, with no API or DAO.
    25 -> ClassRepository(container.billingLifecycleProvider.get() as BillingLifecycle)
    26 -> ContactRepository(
          container.participantApiProvider.get() as @JvmSuppressWildcards ParticipantApi,
          container.participantDaoProvider.get() as @JvmSuppressWildcards ParticipantDao
        )
    27 -> (container.restClientProvider.get() as Retrofit).create(ParticipantApi::class.java)
       as ParticipantApi
    28 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .participantDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    29 -> GpsRepository(container.splitApiProvider.get() as @JvmSuppressWildcards SplitApi)
    30 -> (container.restClientProvider.get() as Retrofit).create(SplitApi::class.java)
       as SplitApi
    // Along with PassingApi and three DAOs, this repository also receives the Moshi mapper
    // directly.
    31 -> EventRepository(
          container.passingApiProvider.get() as @JvmSuppressWildcards PassingApi,
          container.splitDaoProvider.get() as @JvmSuppressWildcards SplitDao,
          container.checkpointDaoProvider.get() as @JvmSuppressWildcards CheckpointDao,
          container.passingDaoProvider.get() as @JvmSuppressWildcards PassingDao,
          container.jsonMapperProvider.get() as @JvmSuppressWildcards Moshi
        )
    32 -> (container.restClientProvider.get() as Retrofit).create(PassingApi::class.java)
       as PassingApi
    33 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .splitDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    34 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .checkpointDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    35 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .passingDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    36 -> EventFilterRepository(container.notificationDaoProvider.get() as @JvmSuppressWildcards NotificationDao)
    37 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .notificationDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // Arguments follow the constructor order: the weather DAO, the settings DAO, then WeatherApi.
    38 -> PassingRepository(
          container.weatherDaoProvider.get() as @JvmSuppressWildcards WeatherDao,
          container.settingsDaoProvider.get() as @JvmSuppressWildcards SettingsDao,
          container.weatherApiProvider.get() as @JvmSuppressWildcards WeatherApi
        )
    39 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .weatherDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    40 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .settingsDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    41 -> (container.restClientProvider.get() as Retrofit).create(WeatherApi::class.java)
       as WeatherApi
    42 -> FeedRepository(
          container.feedApiProvider.get() as @JvmSuppressWildcards FeedApi,
          container.feedDaoProvider.get() as @JvmSuppressWildcards FeedDao
        )
    43 -> (container.restClientProvider.get() as Retrofit).create(FeedApi::class.java)
       as FeedApi
    44 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .feedDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    45 -> WeatherRepository(
          container.appleWeatherApiProvider.get() as @JvmSuppressWildcards AppleWeatherApi,
          container.trackDaoProvider.get() as @JvmSuppressWildcards TrackDao
        )
    // Uses weatherRestClientProvider rather than restClientProvider, so this API is served by a
    // different Retrofit instance than the general API branches.
    46 -> (container.weatherRestClientProvider.get() as Retrofit).create(AppleWeatherApi::class.java)
       as AppleWeatherApi
    47 -> {
      // Builds a Retrofit on the weather HTTP client with only MoshiConverterFactory, so neither
      // ResponseConverterFactory nor JsonConverterFactory applies to calls made through it.
      val client = container.weatherHttpClientProvider.get() as OkHttpClient
      val mapper = container.jsonMapperProvider.get() as Moshi
      val builder = Retrofit.Builder()
      builder.client(client)
      val jsonConverterFactory = MoshiConverterFactory.create(mapper)
      builder.addConverterFactory(jsonConverterFactory)
      // weatherBaseUrl is subject to the same trailing slash rule as apiBaseUrl.
      builder.baseUrl((container.configBridgeProvider.get() as ConfigBridge).weatherBaseUrl)
      builder.build()
    }
    48 -> {
      val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(container.moduleProvider))
      Preconditions.checkNotNullFromProvides(application)
      // Builds an OkHttpClient with only the LocaleHeaderInterceptor: there is no retry
      // interceptor, logging interceptor, authenticator or event listener as in branch 8.
      val builder = OkHttpClient.Builder()
      val localeHeaderInterceptor = LocaleHeaderInterceptor(application)
      builder.addInterceptor(localeHeaderInterceptor)
      builder.build()
    }
    49 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .trackDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // Receives only TrackApi, with no DAO.
    50 -> AlertRepository(container.trackApiProvider.get() as @JvmSuppressWildcards TrackApi)
    51 -> (container.restClientProvider.get() as Retrofit).create(TrackApi::class.java)
       as TrackApi
    52 -> ParticipantRepository(container.mapDaoProvider.get() as @JvmSuppressWildcards MapDao)
    53 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .mapDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // Mixes three DAOs with two APIs built on different Retrofit instances: StatusApi on
    // restClientProvider and GpsApi on gpsRestClientProvider.
    54 -> LivePassingRepository(
          container.raceDaoProvider.get() as @JvmSuppressWildcards RaceDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.statusDaoProvider.get() as @JvmSuppressWildcards StatusDao,
          container.statusApiProvider.get() as @JvmSuppressWildcards StatusApi,
          container.gpsApiProvider.get() as @JvmSuppressWildcards GpsApi
        )
    55 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .statusDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    56 -> (container.restClientProvider.get() as Retrofit).create(StatusApi::class.java)
       as StatusApi
    57 -> (container.gpsRestClientProvider.get() as Retrofit).create(GpsApi::class.java)
       as GpsApi
    58 -> {
      // Builds a Retrofit on the same httpClientProvider client as branch 7, but with gpsBaseUrl
      // and only the Moshi converter.
      val client = container.httpClientProvider.get() as OkHttpClient
      val mapper = container.jsonMapperProvider.get() as Moshi
      val builder = Retrofit.Builder()
      builder.client(client)
      val jsonConverterFactory = MoshiConverterFactory.create(mapper)
      builder.addConverterFactory(jsonConverterFactory)
      builder.baseUrl((container.configBridgeProvider.get() as ConfigBridge).gpsBaseUrl)
      builder.build()
    }
    // LocationRepository receives ConfigBridge directly, in addition to its API.
    59 -> LocationRepository(
          container.locationApiProvider.get() as @JvmSuppressWildcards LocationApi,
          container.configBridgeProvider.get() as @JvmSuppressWildcards ConfigBridge
        )
    60 -> (container.restClientProvider.get() as Retrofit).create(LocationApi::class.java)
       as LocationApi
    61 -> NotificationRepository(
          container.notificationApiProvider.get() as @JvmSuppressWildcards NotificationApi,
          container.classDaoProvider.get() as @JvmSuppressWildcards ClassDao
        )
    62 -> (container.restClientProvider.get() as Retrofit).create(NotificationApi::class.java)
       as NotificationApi
    // Here the DAO precedes the API in the argument list, matching the constructor order.
    63 -> TagRepository(
          container.tagDaoProvider.get() as @JvmSuppressWildcards TagDao,
          container.tagApiProvider.get() as @JvmSuppressWildcards TagApi
        )
    64 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .tagDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    65 -> (container.restClientProvider.get() as Retrofit).create(TagApi::class.java)
       as TagApi
    // Takes one API and four DAOs. It uses articleDao, which is a separate accessor from the
    // articleDao2 passed to ArticleRepository in branch 5.
    66 -> ImageRepository(
          container.imageApiProvider.get() as @JvmSuppressWildcards ImageApi,
          container.imageDaoProvider.get() as @JvmSuppressWildcards ImageDao,
          container.articleDaoProvider.get() as @JvmSuppressWildcards ArticleDao,
          container.videoDaoProvider.get() as @JvmSuppressWildcards VideoDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao
        )
    67 -> (container.restClientProvider.get() as Retrofit).create(ImageApi::class.java)
       as ImageApi
    68 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .imageDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    69 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .articleDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    70 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .videoDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    71 -> RouteRepository(
          container.routeApiProvider.get() as @JvmSuppressWildcards RouteApi,
          container.routeDaoProvider.get() as @JvmSuppressWildcards RouteDao
        )
    72 -> (container.restClientProvider.get() as Retrofit).create(RouteApi::class.java)
       as RouteApi
    73 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .routeDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    // Receives only AlertApi, with no DAO.
    74 -> TrackRepository(container.alertApiProvider.get() as @JvmSuppressWildcards AlertApi)
    75 -> (container.restClientProvider.get() as Retrofit).create(AlertApi::class.java)
       as AlertApi
    76 -> VideoRepository(
          container.videoApiProvider.get() as @JvmSuppressWildcards VideoApi,
          container.alertDaoProvider.get() as @JvmSuppressWildcards AlertDao
        )
    77 -> (container.restClientProvider.get() as Retrofit).create(VideoApi::class.java)
       as VideoApi
    // This is the highest index handled. Any other index reaches the else branch and throws an
    // AssertionError carrying that value.
    78 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .alertDao()
          .also { Preconditions.checkNotNullFromProvides(it) }
    else -> throw AssertionError(providerIndex)
  }
}
