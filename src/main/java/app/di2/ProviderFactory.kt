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
import appcontext.ApplicationProvider
import billing.BillingLifecycle
import builders.RestClientBuilder
import callbacks.IndexedRunnable
import com.google.android.gms.internal.measurement.y1_2
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigBridge
import converters.ConverterFactory
import crashreporting.BugsnagPlugin
import dagger.internal.c_2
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
import dbconverters.JsonTypeConverter
import enumjson.EnumAdapterFactory
import http.ClientBuilder
import http.HttpClient
import httputil.CertificatePins
import interceptors.DefaultAuthenticator
import interceptors.RetryInterceptor
import json.AdapterFactory
import json.DateJsonAdapter
import json.JsonMapper
import json.JsonMapperBuilder
import jsonconverter.JsonConverterFactory
import logging.LoggingInterceptor
import persistence.RoomFactory
import reflection.ReflectionAdapterFactory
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
import rest.RestClient
import services.RestServices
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
  : c_2<Any> {
  /**
   * Each index selects one binding, and the numbers must match the index the container gives each
   * provider field. A mismatch hands back an object of another type, which fails only at a cast
   * like those below. Any index outside 0 to 78 throws AssertionError. Every call constructs a new
   * object, and nothing in this method caches it.
   */
  override fun get(): Any = when (providerIndex) {
    0 -> {
      val builder = JsonMapperBuilder()
      // Registration order is kept. Where two entries could serve the same type, their order
      // decides which one is used, so moving ReflectionAdapterFactory can change how existing
      // types parse.
      builder.addFactory(ReflectionAdapterFactory())
      builder.addAdapter(LocalDateAdapter())
      builder.addAdapter(ZonedDateTimeAdapter())
      builder.addAdapter(DurationAdapter())
      builder.addFactory(AdapterFactory(7))
      builder.addAdapter(CountryAdapter())
      builder.addAdapter(OnboardingPartAdapter())
      // Unknown enum values do not fail parsing. Icon falls back to null, and the others fall back
      // to the named constant. nullSafe passes a JSON null through as null before the enum adapter
      // sees it. For example, an unrecognised sport string decodes as Sport.UNKNOWN and an
      // unrecognised icon decodes as null, so code reading Icon fields has to handle null.
      builder.addTypeAdapter(Icon::class.java, EnumAdapterFactory.create(Icon::class.java).withUnknownFallback(null).nullSafe())
      builder.addTypeAdapter(Sport::class.java, EnumAdapterFactory.create(Sport::class.java).withUnknownFallback(Sport.UNKNOWN).nullSafe())
      builder.addTypeAdapter(DynamicOverlayType::class.java, EnumAdapterFactory.create(DynamicOverlayType::class.java).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe())
      // A fallback makes unknown values indistinguishable from a real one. An unrecognised loop
      // type reads as TimingLoopType.SPLIT and an unrecognised trigger as
      // PassingTriggerType.TIMELINE.
      builder.addTypeAdapter(TimingLoopType::class.java, EnumAdapterFactory.create(TimingLoopType::class.java).withUnknownFallback(TimingLoopType.SPLIT).nullSafe())
      builder.addTypeAdapter(PassingTriggerType::class.java,
          EnumAdapterFactory.create(PassingTriggerType::class.java).withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe())
      builder.addTypeAdapter(Feature::class.java, EnumAdapterFactory.create(Feature::class.java).withUnknownFallback(Feature.UNKNOWN).nullSafe())
      // The same holds here: an unknown status reads as RankingStatus.UNOFFICIAL, exactly like a
      // genuine unofficial ranking.
      builder.addTypeAdapter(RankingStatus::class.java, EnumAdapterFactory.create(RankingStatus::class.java).withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe())
      builder.addTypeAdapter(Date::class.java, DateJsonAdapter(9).nullSafe())
      // Other bindings take this mapper through jsonMapperProvider: the REST clients, the database
      // type converters and EventRepository. An adapter added or changed here therefore alters
      // parsing in all of them at once.
      JsonMapper(builder)
    }
    1 -> ConfigBridge()
    2 -> BugsnagPlugin()
    3 -> {
      val companion = BillingLifecycle.Companion
      val application = ApplicationProvider.getApplication(container.moduleProvider.applicationContext)
      y1_2.e(application)
      BillingLifecycle(application)
    }
    4 -> {
      val application = ApplicationProvider.getApplication(container.moduleProvider.applicationContext)
      y1_2.e(application)
      // FirebaseAnalytics.getInstance returns the process-wide instance, so the wrapper shares it
      // with any other caller and does not own it.
      val instance = FirebaseAnalytics.getInstance(application)
      FirebaseAnalyticsWrapper(instance)
    }
    5 -> ArticleRepository(
          container.eventApiProvider.get() as EventApi,
          container.articleDao2Provider.get() as @JvmSuppressWildcards ArticleDao2 ) 
    6 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", EventApi::class.java, "create(...)")
       as EventApi
    7 -> {
      val client = container.httpClientProvider.get() as HttpClient
      // The mapper is the shared one, so both JSON converter factories below decode with the
      // adapters registered at index 0.
      val mapper = container.jsonMapperProvider.get() as JsonMapper
      val builder = RestClientBuilder(3)
      builder.client = client
      val responseConverterFactory = ResponseConverterFactory(2)
      // Converter factories are kept in the order added, and that order is the lookup order.
      // ResponseConverterFactory goes in ahead of the JSON factories so it is tried first.
      val converterFactories = builder.converterFactories as ArrayList<Any>
      converterFactories.add(responseConverterFactory)
      converterFactories.add(JsonConverterFactory(mapper, 2))
      converterFactories.add(JsonConverterFactory(mapper))
      converterFactories.add(JsonConverterFactory.create(mapper))
      // The base URL ends in a slash, so a relative path such as "events" resolves to
      // .../v1/events. Without the slash, standard URL resolution would replace the "v1" segment
      // instead.
      builder.baseUrl("https://api.timing.example/v1/")
      builder.build()
    }
    8 -> {
      y1_2.e(ApplicationProvider.getApplication(container.moduleProvider.applicationContext))
      val configBridge = container.configBridgeProvider.get() as ConfigBridge
      val bugsnagPlugin = container.bugsnagPluginProvider.get() as BugsnagPlugin
      val builder = ClientBuilder()
      val retryInterceptor = RetryInterceptor()
      val interceptors = builder.interceptors
      // Retry is added ahead of both logging interceptors. Changing the order changes whether each
      // retried attempt passes through the loggers.
      interceptors.add(retryInterceptor)
      interceptors.add(LoggingInterceptor(1))
      interceptors.add(LoggingInterceptor(0))
      builder.authenticator = DefaultAuthenticator()
      val pins = CertificatePins.data
      builder.eventListenerFactory = IndexedRunnable(27, bugsnagPlugin)
      HttpClient(builder)
    }
    // Every DAO is taken from the database returned by eventDatabaseProvider. They all share its
    // file, its type converters and its migration settings.
    9 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .articleDao2()
          .also { y1_2.e(it) }
    10 -> {
      val application = ApplicationProvider.getApplication(container.moduleProvider.applicationContext)
      y1_2.e(application)
      val mapper = container.jsonMapperProvider.get() as JsonMapper
      // The file name fixes where the data lives. Renaming it starts a new empty database and
      // leaves the old file on disk.
      val builder = RoomFactory.databaseBuilder(application, EventDatabase::class.java, "database_event.db")
      val jsonTypeConverter = JsonTypeConverter(mapper)
      val typeConverters = builder.typeConverters
      // Both converters use the shared mapper, so JSON stored in columns is read and written with
      // the same adapters and enum fallbacks as network responses.
      typeConverters.add(jsonTypeConverter)
      typeConverters.add(ConverterFactory(mapper))
      // These two flags decide what happens when the stored schema version differs from
      // EventDatabase. As set, a missing migration is not treated as an error, and a downgrade may
      // drop and rebuild the database, losing its rows.
      builder.requireMigration = false
      builder.allowDestructiveMigrationOnDowngrade = true
      builder.build() as EventDatabase
    }
    11 -> CategoryRepository(
          container.resultApiProvider.get() as @JvmSuppressWildcards ResultApi,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.categoryDaoProvider.get() as @JvmSuppressWildcards CategoryDao,
          container.timingDaoProvider.get() as @JvmSuppressWildcards TimingDao,
          container.raceDaoProvider.get() as @JvmSuppressWildcards RaceDao
        )
    12 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", ResultApi::class.java, "create(...)")
       as ResultApi
    13 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .resultDao()
          .also { y1_2.e(it) }
    14 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .categoryDao()
          .also { y1_2.e(it) }
    15 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .timingDao()
          .also { y1_2.e(it) }
    16 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .raceDao()
          .also { y1_2.e(it) }
    17 -> ProfileRepository(
          container.categoryApiProvider.get() as @JvmSuppressWildcards CategoryApi,
          container.sportDaoProvider.get() as @JvmSuppressWildcards SportDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.classDaoProvider.get() as @JvmSuppressWildcards ClassDao,
          container.analyticsProvider.get() as @JvmSuppressWildcards FirebaseAnalyticsWrapper
        )
    18 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", CategoryApi::class.java, "create(...)")
       as CategoryApi
    19 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .sportDao()
          .also { y1_2.e(it) }
    20 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .classDao()
          .also { y1_2.e(it) }
    21 -> RaceRepository(
          container.overlayApiProvider.get() as @JvmSuppressWildcards OverlayApi,
          container.overlayDaoProvider.get() as @JvmSuppressWildcards OverlayDao,
          container.locationDaoProvider.get() as @JvmSuppressWildcards LocationDao
        )
    22 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", OverlayApi::class.java, "create(...)")
       as OverlayApi
    23 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .overlayDao()
          .also { y1_2.e(it) }
    24 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .locationDao()
          .also { y1_2.e(it) }
    // The only dependency is the billing lifecycle, which is built at index 3 from the application
    // context.
    25 -> ClassRepository(container.billingLifecycleProvider.get() as BillingLifecycle)
    26 -> ContactRepository(
          container.participantApiProvider.get() as @JvmSuppressWildcards ParticipantApi,
          container.participantDaoProvider.get() as @JvmSuppressWildcards ParticipantDao
        )
    27 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", ParticipantApi::class.java, "create(...)")
       as ParticipantApi
    28 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .participantDao()
          .also { y1_2.e(it) }
    29 -> GpsRepository(container.splitApiProvider.get() as @JvmSuppressWildcards SplitApi)
    30 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", SplitApi::class.java, "create(...)")
       as SplitApi
    31 -> EventRepository(
          container.passingApiProvider.get() as @JvmSuppressWildcards PassingApi,
          container.splitDaoProvider.get() as @JvmSuppressWildcards SplitDao,
          container.checkpointDaoProvider.get() as @JvmSuppressWildcards CheckpointDao,
          container.passingDaoProvider.get() as @JvmSuppressWildcards PassingDao,
          container.jsonMapperProvider.get() as @JvmSuppressWildcards JsonMapper
        )
    32 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", PassingApi::class.java, "create(...)")
       as PassingApi
    33 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .splitDao()
          .also { y1_2.e(it) }
    34 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .checkpointDao()
          .also { y1_2.e(it) }
    35 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .passingDao()
          .also { y1_2.e(it) }
    36 -> EventFilterRepository(container.notificationDaoProvider.get() as @JvmSuppressWildcards NotificationDao)
    37 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .notificationDao()
          .also { y1_2.e(it) }
    38 -> PassingRepository(
          container.weatherDaoProvider.get() as @JvmSuppressWildcards WeatherDao,
          container.settingsDaoProvider.get() as @JvmSuppressWildcards SettingsDao,
          container.weatherApiProvider.get() as @JvmSuppressWildcards WeatherApi
        )
    39 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .weatherDao()
          .also { y1_2.e(it) }
    40 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .settingsDao()
          .also { y1_2.e(it) }
    41 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", WeatherApi::class.java, "create(...)")
       as WeatherApi
    42 -> FeedRepository(
          container.feedApiProvider.get() as @JvmSuppressWildcards FeedApi,
          container.feedDaoProvider.get() as @JvmSuppressWildcards FeedDao
        )
    43 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", FeedApi::class.java, "create(...)")
       as FeedApi
    44 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .feedDao()
          .also { y1_2.e(it) }
    45 -> WeatherRepository(
          container.appleWeatherApiProvider.get() as @JvmSuppressWildcards AppleWeatherApi,
          container.trackDaoProvider.get() as @JvmSuppressWildcards TrackDao
        )
    // AppleWeatherApi and GpsApi are the only services here not created on restClientProvider.
    // Moving either one onto it would send their requests to the main API host.
    46 -> RestServices.create(container.weatherRestClientProvider.get() as RestClient, "retrofit", AppleWeatherApi::class.java, "create(...)")
       as AppleWeatherApi
    47 -> {
      // This client comes from weatherHttpClientProvider, not httpClientProvider. The interceptors
      // and authenticator added to the main client do not apply unless that provider adds them.
      // Only one JSON converter is registered here.
      val client = container.weatherHttpClientProvider.get() as HttpClient
      val mapper = container.jsonMapperProvider.get() as JsonMapper
      val builder = RestClientBuilder(3)
      builder.client = client
      val jsonConverterFactory = JsonConverterFactory.create(mapper)
      (builder.converterFactories as ArrayList<Any>).add(jsonConverterFactory)
      // The same slash rule applies here: a relative path resolves under .../weather/en/, so the
      // "en" segment is part of every request made through this client.
      builder.baseUrl("https://weatherkit.apple.com/api/v1/weather/en/")
      builder.build()
    }
    48 -> {
      val application = ApplicationProvider.getApplication(container.moduleProvider.applicationContext)
      y1_2.e(application)
      val builder = ClientBuilder()
      val localeHeaderInterceptor = LocaleHeaderInterceptor(application)
      // The locale header interceptor is added only to this client, so requests built on the main
      // HTTP client do not carry that header.
      builder.interceptors.add(localeHeaderInterceptor)
      HttpClient(builder)
    }
    49 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .trackDao()
          .also { y1_2.e(it) }
    50 -> AlertRepository(container.trackApiProvider.get() as @JvmSuppressWildcards TrackApi)
    51 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", TrackApi::class.java, "create(...)")
       as TrackApi
    52 -> ParticipantRepository(container.mapDaoProvider.get() as @JvmSuppressWildcards MapDao)
    53 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .mapDao()
          .also { y1_2.e(it) }
    // This repository reaches two hosts: StatusApi goes through restClientProvider and GpsApi
    // through gpsRestClientProvider.
    54 -> LivePassingRepository(
          container.raceDaoProvider.get() as @JvmSuppressWildcards RaceDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao,
          container.statusDaoProvider.get() as @JvmSuppressWildcards StatusDao,
          container.statusApiProvider.get() as @JvmSuppressWildcards StatusApi,
          container.gpsApiProvider.get() as @JvmSuppressWildcards GpsApi
        )
    55 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .statusDao()
          .also { y1_2.e(it) }
    56 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", StatusApi::class.java, "create(...)")
       as StatusApi
    // GpsApi is bound to gpsRestClientProvider rather than restClientProvider, so its relative
    // paths resolve against the GPS host.
    57 -> RestServices.create(container.gpsRestClientProvider.get() as RestClient, "retrofit", GpsApi::class.java, "create(...)")
       as GpsApi
    58 -> {
      // The GPS client reuses httpClientProvider, the same HTTP client the main API client takes,
      // so its interceptors and authenticator are shared. Only the base URL and the converter list
      // differ.
      val client = container.httpClientProvider.get() as HttpClient
      val mapper = container.jsonMapperProvider.get() as JsonMapper
      val builder = RestClientBuilder(3)
      builder.client = client
      val jsonConverterFactory = JsonConverterFactory.create(mapper)
      (builder.converterFactories as ArrayList<Any>).add(jsonConverterFactory)
      builder.baseUrl("https://gps.timing.example/")
      builder.build()
    }
    59 -> LocationRepository(
          container.locationApiProvider.get() as @JvmSuppressWildcards LocationApi,
          container.configBridgeProvider.get() as @JvmSuppressWildcards ConfigBridge
        )
    60 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", LocationApi::class.java, "create(...)")
       as LocationApi
    61 -> NotificationRepository(
          container.notificationApiProvider.get() as @JvmSuppressWildcards NotificationApi,
          container.classDaoProvider.get() as @JvmSuppressWildcards ClassDao
        )
    62 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", NotificationApi::class.java, "create(...)")
       as NotificationApi
    63 -> TagRepository(
          container.tagDaoProvider.get() as @JvmSuppressWildcards TagDao,
          container.tagApiProvider.get() as @JvmSuppressWildcards TagApi
        )
    64 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .tagDao()
          .also { y1_2.e(it) }
    65 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", TagApi::class.java, "create(...)")
       as TagApi
    66 -> ImageRepository(
          container.imageApiProvider.get() as @JvmSuppressWildcards ImageApi,
          container.imageDaoProvider.get() as @JvmSuppressWildcards ImageDao,
          container.articleDaoProvider.get() as @JvmSuppressWildcards ArticleDao,
          container.videoDaoProvider.get() as @JvmSuppressWildcards VideoDao,
          container.resultDaoProvider.get() as @JvmSuppressWildcards ResultDao
        )
    67 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", ImageApi::class.java, "create(...)")
       as ImageApi
    68 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .imageDao()
          .also { y1_2.e(it) }
    69 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .articleDao()
          .also { y1_2.e(it) }
    70 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .videoDao()
          .also { y1_2.e(it) }
    71 -> RouteRepository(
          container.routeApiProvider.get() as @JvmSuppressWildcards RouteApi,
          container.routeDaoProvider.get() as @JvmSuppressWildcards RouteDao
        )
    72 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", RouteApi::class.java, "create(...)")
       as RouteApi
    73 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .routeDao()
          .also { y1_2.e(it) }
    74 -> TrackRepository(container.alertApiProvider.get() as @JvmSuppressWildcards AlertApi)
    75 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", AlertApi::class.java, "create(...)")
       as AlertApi
    76 -> VideoRepository(
          container.videoApiProvider.get() as @JvmSuppressWildcards VideoApi,
          container.alertDaoProvider.get() as @JvmSuppressWildcards AlertDao
        )
    77 -> RestServices.create(container.restClientProvider.get() as RestClient, "retrofit", VideoApi::class.java, "create(...)")
       as VideoApi
    78 -> (container.eventDatabaseProvider.get() as EventDatabase)
          .alertDao()
          .also { y1_2.e(it) }
    else -> throw AssertionError(providerIndex)
  }
}
