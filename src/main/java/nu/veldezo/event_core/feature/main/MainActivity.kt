/*
 * Hosts the app's navigation host and a bottom navigation bar whose items depend on whether an
 * event is active and which features are enabled. onCreate sets up edge-to-edge bars, in-app
 * updates from Google Play, dynamic shortcuts, analytics and some observers. It then takes the
 * view model's startup state, or loads it asynchronously, and passes it to handleStartupState.
 * That method builds the navigation graph, registers its observers once, and routes the launching
 * intent by the first match: a channel notification, a shortcut, a tile, a deep link, or a push
 * payload. onResume and onPause add and remove the destination listener and the ViewStyler
 * activity reference as a pair.
 */
package nu.veldezo.event_core.feature.main

import account.SessionEvents
import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import auth.AuthEvents
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.squareup.moshi.Moshi
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelNotification
import config.ConfigBridge
import databinding.ActivityBinding
import datetime.formatDateTime
import deeplink.NavigationHelper
import directions.ConnectStartNumberAction
import directions.WeatherForecastAction
import app.event.ActiveEvent
import extensions.isDarkTheme
import extensions.setItemTint
import extensions.gateByFeatures
import fragments.FragmentCallbacks
import kotlinx.coroutines.launch
import listeners.ActiveEventListener
import main.BaseActivity
import main.BottomItem
import app.main.EventViewModel
import app.main.AppUpdateCompleteCoroutine
import app.main.OnboardingNavigator
import app.errors.ErrorReporter
import app.feature.dispatch.RaceFinishOnceObserver
import app.main.MainActivityLazyProvider
import app.main.MainActivityListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.account.GenericErrorSnackbar
import app.main.InAppReviewCheck
import app.main.InAppReviewRequest
import app.main.NetworkErrorHandler
import main.MainDestinationChangedListener
import navigation.navigateSafely
import navigation.trackingDirections
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.analytics.Analytics
import session.SessionViewModel
import styling.ViewStyler
import theme.ThemeUtils
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity() {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Assigned in onCreate before any startup state is handled; setBottomNavItems reads it when
     * live tracking is enabled, so a call before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHelper: NavigationHelper

    /**
     * Created in onCreate; onResume and onDestroy use it, so neither may run before onCreate has
     * assigned it.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * The NONE mode does no locking, so the binding must only be touched on the main thread; the
     * first access is setContentView in onCreate.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityBinding.inflate(layoutInflater) }
    val binding: ActivityBinding get() = bindingLazy.value

    val mainViewModel: EventViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()

    /**
     * The controller comes from navHostFragment, which only exists after setContentView, so
     * getNavController must not be called earlier.
     */
    private val navControllerLazy = lazy(LazyThreadSafetyMode.NONE) { navHostFragment.navController }

    /**
     * Registered recursively in onCreate, so child fragments are reported too, and unregistered in
     * onDestroy.
     */
    private val fragmentCallbacks = FragmentCallbacks()

    /** Whether handleStartupState has already registered its observers on this activity. */
    private var startupObserversRegistered = false

    /** The snackbar that shows network errors; see [NetworkErrorHandler]. */
    val errorSnackbar by lazy(LazyThreadSafetyMode.NONE) { MainActivityLazyProvider(this, 2)() as GenericErrorSnackbar }

    /** Made on first use, which asks Play for an in-app review; see [InAppReviewCheck]. */
    val inAppReviewDelegate by lazy(LazyThreadSafetyMode.NONE) { InAppReviewRequest(this)() }

    /**
     * findFragmentById returns null until the layout is set, and the cast then throws;
     * R.id.nav_host_fragment must name a NavHostFragment in the activity layout.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Destination ids of the top-level screens; the last three are also the entries of
     * rankingDestinations.
     */
    val listenerDestination =
        listOf(
            R.id.events_overview, R.id.saved_events, R.id.profile, R.id.timeline,
            R.id.explore, R.id.ranking_list, R.id.rankingFilterFragment, R.id.searchRankingFragment
        )

    /**
     * One instance is kept so that the listener removed in onPause is the same object that
     * onResume added; a new instance each time could never be removed.
     */
    private val destinationChangedListener = MainDestinationChangedListener(this)

    /** The destinations that show the ranking item of the bar (DestinationChangeListener). */
    val rankingDestinations = listOf(R.id.ranking_list, R.id.rankingFilterFragment, R.id.searchRankingFragment)

    /** The main screen's view model, as the helpers in app/main name it. */
    val viewModel: EventViewModel get() = mainViewModel

    /** Whether the bottom navigation holds the live-tracking or the route item. */
    fun isTrackingAvailable(): Boolean =
        binding.bottomNavigation.menu.run { findItem(R.id.tracking) != null || findItem(R.id.route) != null }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started; the empty callback means the user's answer is ignored.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // In-app update flow used by this activity.
    val updateType: Int = AppUpdateType.IMMEDIATE

    /**
     * onCreate registers it and onDestroy removes it only when updateType is FLEXIBLE; once the
     * download finishes, AppUpdateCompleteCoroutine runs in lifecycleScope, so destroying the
     * activity cancels that work.
     */
    private val appUpdateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            lifecycleScope.launch { AppUpdateCompleteCoroutine(this@MainActivity).invokeSuspend() }
        }
    }

    /**
     * Both update flows, the one started in onCreate and the one resumed in onResume, report their
     * result through this launcher to MainActivityListener.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MainActivityListener(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Resolved lazily on first call and then reused.
     */
    fun getNavController(): NavController = navControllerLazy.value

    /**
     * Runs from onCreate and again each time AuthEvents.userChanged or
     * SessionEvents.sessionChanged emits, so it must cope with many calls. Each call rebuilds the
     * graph and resets the back stack, and it routes the same launching intent again. Only the
     * first call registers observers.
     */
    fun handleStartupState(startupState: StartupState) {
        val navController = getNavController()
        // A fresh graph is inflated each time, so setting its start destination never changes a
        // graph the controller is already showing.
        val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)

        // Each startup kind picks its first screen. For example, EventApp for event 42 starts on
        // the timeline with the argument event_id = 42, while None starts on the events overview.
        val startDestination = when (startupState) {
            is StartupState.EventApp -> R.id.timeline
            StartupState.Festival -> R.id.eventsListFragment
            StartupState.None -> R.id.events_overview
        }

        graph.setStartDestination(startDestination)
        // The arguments are given to the start destination; only the event app case carries one.
        val args = if (startupState is StartupState.EventApp) {
            Bundle().apply {
                putLong("event_id", startupState.event.id)
            }
        } else {
            null
        }

        // Setting a graph clears the current back stack and shows the new start destination.
        navController.setGraph(graph, args)

        // The listener is set again on every call; setting it replaces the previous one, so the
        // listeners never stack up.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainActivityListener(this, 0))

        // The flag is set before any observe call. If a userChanged or sessionChanged observer
        // calls back into this method right away, it then skips this block instead of adding a
        // second copy of every observer, which would duplicate toasts and navigations.
        if (!startupObserversRegistered) {
            startupObserversRegistered = true
            ActiveEvent.eventStateFlow.observe(this) {
                setBottomNavItems(it)
            }

            AuthEvents.userChanged
                .observe(this) { handleStartupState(it) }

            // Event, profile and tracking changes, as well as the active event flow, all lead to
            // setBottomNavItems, which rebuilds the bar from scratch each time.
            mainViewModel.eventChanged.observe(this) { setBottomNavItems(it) }

            SessionEvents.sessionChanged.observe(this) {
                handleStartupState(it)
            }

            mainViewModel.profileChanged.observe(this) { setBottomNavItems(it) }

            mainViewModel.rankingChanged.observe(this) { }

            mainViewModel.liveTracking.observe(this) { setBottomNavItems(it) }

            // The controller is looked up when the event is delivered, so it always uses the graph
            // that the latest handleStartupState set.
            mainViewModel.navigationEvent.observe(this, Observer { getNavController().navigate(it) })

            mainViewModel.messageEvent.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }

            // Dialogs are shown without a tag, so they cannot later be found by tag.
            mainViewModel.dialogEvent.observe(this) { it.show(supportFragmentManager, null) }

            // hasBottomNavigation reads this visibility.
            mainViewModel.bottomNavigationVisible.observe(this) { binding.bottomNavigation.isVisible = it }

            mainViewModel.deepLinkEvent.observe(this) { getNavController().navigate(it) }

            mainViewModel.loading.observe(this) { binding.loadingView.isVisible = it }

            // A logout passes null, which gives the bar without an event.
            mainViewModel.logoutEvent.observe(this) { setBottomNavItems(null) }

            mainViewModel.errorEvent.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        // The loading view is hidden as soon as a startup state is handled, whatever the loading
        // LiveData last showed.
        binding.loadingView.visibility = View.GONE

        // Opened from a Close channel notification: open the channel screen.
        val notification = CloseChannelNotification.from(intent)
        // Each launch source below ends with a return, so only the first match is handled: a
        // channel notification before a shortcut, then a tile, a deep link and finally a
        // notification payload.
        notification?.also {
            val controller = CloseChannelController.getInstance(application)
            if (it.openInInfoView) {
                controller.openChannelInfoView(this, it.channelId)
            } else {
                controller.openChannelMessagesView(this, it.channelId)
            }
            return
        }

        // Shortcuts and tiles
        val extras = intent.getStringExtra("shortcut_extra")
        // Both extras are read before either is checked; a shortcut extra wins when both are
        // present.
        val extraWidget = intent.getStringExtra("tile_extra")
        // Shortcuts pushed by addShortcut carry one of these strings in shortcut_extra. Every
        // shortcut needs an active event; without one the user gets a short toast and no
        // navigation happens.
        if (extras != null) {
            if (ActiveEvent.hasActiveEvent()) {
                // For example, shortcut_open_ranking uses the global action to the ranking list.
                // An unknown string gets the same selfie action as shortcut_open_selfie.
                val direction: NavDirections = when (extras) {
                    "shortcut_open_ranking" -> {
                        ActionOnlyNavDirections(R.id.action_global_ranking_list)
                    }

                    "shortcut_open_connect_start_number" -> {
                        ConnectStartNumberAction()
                    }

                    "shortcut_open_live_tracking" -> {
                        trackingDirections(7, 0L, 0L)
                    }

                    "shortcut_open_weather_forecast" -> {
                        // The forecast starts at the moment the shortcut is opened, in the
                        // device's zone, formatted with the given pattern.
                        val startDate = ZonedDateTime.now()
                        WeatherForecastAction(
                            formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startDate)
                        )
                    }

                    "shortcut_open_selfie" -> {
                        ActionOnlyNavDirections(R.id.action_global_selfie)
                    }

                    else -> {
                        ActionOnlyNavDirections(R.id.action_global_selfie)
                    }
                }
                navigateSafely(getNavController(), direction)
            } else {
                // The toast shows the events list title string, and the method returns after it.
                Toast.makeText(this@MainActivity, this@MainActivity.getString(R.string.screen_title_events_list), Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }

        // Only the presence of tile_extra counts; its value is never read.
        if (extraWidget != null) {
            navigateSafely(
                getNavController(),
                trackingDirections(3, 0L, 0L)
            )
            return
        }

        // IntentCompat reads the typed Parcelable on every API level and returns null when the
        // extra is missing or is not a Uri.
        val deepLink = IntentCompat.getParcelableExtra(intent, "extra_deep_link", Uri::class.java)

        // A deep link is only followed when the navigation graph can handle it.
        if (deepLink != null) {
            val deepLinkController = getNavController()
            // NavController.navigate(Uri) throws IllegalArgumentException for a link no
            // destination matches, so unmatched links are dropped without error.
            if (deepLinkController.graph.hasDeepLink(deepLink)) {
                deepLinkController.navigate(deepLink)
            }
            return
        }

        // Notifications carry either a category with payload fields or a NotificationAction extra.
        intent.extras?.let {
            // A missing or non-numeric id becomes -1. For example, "123" gives 123 and "abc" gives
            // -1.
            val notificationId = it.getString("notification_id")?.toLongOrNull() ?: -1L
            val category = it.getString("category")
            if (category != null) {
                // Moshi returns null for a JSON null; a malformed participant payload makes
                // fromJson throw out of this method.
                val participantJson = it.getString("participant")
                val participant = participantJson?.let { json ->
                    moshi.adapter(Participant::class.java).fromJson(json)
                }

                val articleId = it.getString("article_id")?.toLongOrNull()
                // Passed and started both open the participant in its race, finished opens that
                // participant's result, and article needs a numeric article_id. A participant
                // category without a participant, and any unknown category, does nothing.
                when (category) {
                    "participant_passed" -> {
                        participant?.let { p ->
                            mainViewModel.onNotificationAction(
                                notificationId,
                                NotificationAction.OpenParticipant(p.id, p.raceId)
                            )
                        }
                    }

                    "participant_started" -> {
                        participant?.let { p ->
                            mainViewModel.onNotificationAction(
                                notificationId,
                                NotificationAction.OpenParticipant(p.id, p.raceId)
                            )
                        }
                    }

                    "participant_finished" -> {
                        participant?.let { p ->
                            mainViewModel.onNotificationAction(
                                notificationId,
                                NotificationAction.OpenParticipantResult(p.id)
                            )
                        }
                    }

                    "official_results" -> {
                        mainViewModel.onNotificationAction(notificationId, NotificationAction.OpenOfficialResults)
                    }

                    "article" -> {
                        articleId?.let { nu ->
                            mainViewModel.onNotificationAction(notificationId, NotificationAction.OpenArticle(nu))
                        }
                    }
                }
            } else {
                // Without a category, the payload is a Parcelable NotificationAction; BundleCompat
                // gives null when it is missing or of another type, and nothing is dispatched
                // then.
                val action = androidx.core.os.BundleCompat.getParcelable(
                    it,
                    "extra_notification_action",
                    NotificationAction::class.java
                ) as NotificationAction?
                action?.let { nAction ->
                    mainViewModel.onNotificationAction(notificationId, nAction)
                }
            }
        }
    }

    /**
     * Clears and refills the menu, then reconnects the bar to the NavController and makes the
     * first item the graph's start destination, so it is safe to call again and again with the
     * same or another event.
     */
    fun setBottomNavItems(currentEvent: Event?) {
        binding.bottomNavigation.apply {
            setItemTint(
                ActiveEvent.getPrimaryColor(),
                ThemeUtils.getColorFromAttr(this@MainActivity, R.attr.colorOnBackground)
            )
            menu.clear()

            if (currentEvent == null) {
                checkNotNull(configBridge) { "configBridge" }
                // Without an event the bar holds the app's own top-level screens (the first three
                // of listenerDestination): the events, the saved events and the profile.
                listOf(
                    BottomItem(R.id.events_overview, R.drawable.ic_explore, R.string.menu_item_events, true),
                    BottomItem(R.id.saved_events, R.drawable.ic_star, R.string.menu_item_saved_events, true),
                    BottomItem(R.id.profile, R.drawable.ic_profile, R.string.menu_item_profile, true)
                ).forEach {
                    // Using the current size as the order keeps the items in list order.
                    menu.add(Menu.NONE, it.id, menu.size(), getString(it.title)).setIcon(it.icon).isCheckable = true
                }
            } else {
                menu.clear()
                // The route item only appears when live tracking is off. For example, with ROUTE
                // and LIVE_TRACKING both enabled the tracking item is shown and the route item is
                // not.
                val enabledRoute = Feature.ROUTE.isEnabled() && !Feature.LIVE_TRACKING.isEnabled()
                val items = listOf(
                    BottomItem(
                        R.id.timeline,
                        R.drawable.ic_finish,
                        R.string.menu_item_timeline,
                        true
                    ),
                    BottomItem(
                        R.id.explore,
                        R.drawable.ic_explore,
                        R.string.menu_item_explore,
                        true
                    ),
                    BottomItem(
                        R.id.tracking,
                        R.drawable.ic_tracking,
                        R.string.general_live_tracking,
                        Feature.LIVE_TRACKING.isEnabled()
                    ),
                    BottomItem(
                        R.id.route,
                        R.drawable.ic_my_location,
                        R.string.menu_item_route,
                        enabledRoute
                    ),
                    BottomItem(
                        R.id.ranking_list,
                        R.drawable.ic_rankings,
                        R.string.menu_item_rankings,
                        Feature.RANKINGS.isEnabled()
                    ),
                    BottomItem(
                        R.id.profile,
                        R.drawable.ic_profile,
                        R.string.menu_item_profile,
                        Feature.PROFILE.isEnabled()
                    )
                )

                // Runs only when live tracking is enabled, and starts tracking only if the
                // helper's showNavigationDialog flag is set.
                Feature.LIVE_TRACKING.applyIfEnabled {
                    if (deepLinkHelper.showNavigationDialog) deepLinkHelper.startTracking(true)
                }
                if (enabledRoute) {
                    binding.locationButton.setImageDrawable(getDrawable(R.drawable.ic_my_location))
                }

                // At most five items fit in the bottom navigation.
                items.filter { it.enabled }
                    .take(5)
                    .forEach {
                        // Timeline and explore are always enabled, so an event bar has at least
                        // two items.
                        menu.add(Menu.NONE, it.id, menu.size(), getString(it.title))
                            .setIcon(it.icon).isCheckable = true
                    }

                // With an even item count the divider is centred on the bottom navigation.
                if (menu.size() % 2 == 0) {
                    // For example, rankings and live tracking on with profile off gives timeline,
                    // explore, tracking and rankings: four items, so the divider is pinned to all
                    // four edges of the bar and its vertical shift is reset. With an odd count the
                    // constraints are left unchanged.
                    val splitterLine = binding.divider
                    val layoutParams = splitterLine.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.apply {
                        topToTop = binding.bottomNavigation.id
                        bottomToBottom = binding.bottomNavigation.id
                        startToStart = binding.bottomNavigation.id
                        endToEnd = binding.bottomNavigation.id
                    }
                    // Setting the params again requests a new layout, so the changed constraints
                    // take effect.
                    splitterLine.layoutParams = layoutParams
                    splitterLine.translationY = 0f
                }
            }

            // Making the first tab the start destination makes back navigation from the other tabs
            // end there; getItem(0) would throw on an empty menu.
            if (menu.size() != 0) {
                // Setup start destination and callbacks.
                getNavController().graph.setStartDestination(menu.getItem(0).itemId)
            }

            val controller = getNavController()
            // setupWithNavController installs its own selection listener, so the custom listener
            // below has to be set after it to replace it.
            setupWithNavController(controller)
            // While a reselect listener is set, reselecting the current tab does not call the
            // selection listener, so tapping the open tab does nothing.
            setOnItemReselectedListener { }
            // Replaces the selection listener installed by setupWithNavController. Every tab
            // selection but live tracking goes through NavigationUI (MainActivityListener).
            setOnItemSelectedListener(MainActivityListener(this@MainActivity, 0))

            // The ripple, background and location button colours come from the active event and
            // are set again on each rebuild.
            binding.bottomNavigation.itemRippleColor = ActiveEvent.getSecondaryColorStateList()
            binding.bottomBackground.backgroundTintList = ColorStateList.valueOf(ActiveEvent.getAccentColor())
            binding.locationButton.imageTintList = ColorStateList.valueOf(ActiveEvent.getAccentColor())

            // The divider's visibility follows the Boolean that gateByFeatures passes for
            // LIVE_TRACKING.
            gateByFeatures(
                binding.divider,
                arrayOf(Feature.LIVE_TRACKING),
                false
            ) { binding.divider.isVisible = it }
        }
    }

    /**
     * True when the bottom navigation is visible with an odd number of items while an event is active.
     */
    fun hasBottomNavigation(): Boolean {
        // An even count is excluded; that is the case in which setBottomNavItems centres the
        // divider.
        return (binding.bottomNavigation.isVisible &&
                binding.bottomNavigation.menu.size() % 2 != 0
                && ActiveEvent.eventStateFlow.value != null
                )
    }

    /**
     * The steps run in a fixed order: edge-to-edge before super.onCreate, then the content view,
     * and only after that anything that needs the NavController or the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarStyle = if (isDarkTheme(this)) {
            SystemBarStyle.dark(
                Color.parseColor("#801b1b1b")
            )
        } else {
            SystemBarStyle.light(
                getColor(R.color.status_bar_color_scrim),
                getColor(R.color.background)
            )
        }

        // The light style gives a scrim for light system mode and a second one for dark system
        // mode; the dark style uses one scrim in both modes.
        enableEdgeToEdge(statusBarStyle = statusBarStyle)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The application context keeps the manager from holding this activity.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // With IMMEDIATE the install listener is not needed, because Play blocks the app until the
        // update is installed.
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(appUpdateListener)
        }

        // The check is asynchronous, and the flow starts only if an update is available and the
        // configured type is allowed; its result reaches updateLauncher.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(updateType)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(updateType).build()
                    )
                }
            }

        // These run on every creation. Pushing a shortcut with an existing id updates it, so the
        // list never fills with duplicates. The extras match the strings that handleStartupState
        // routes.
        addShortcut("open_live_tracking", "Open live tracking",
            "Open live tracking", "shortcut_open_live_tracking")
        addShortcut("open_connect_start_number", "Connect start number",
            "Connect start number", "shortcut_open_connect_start_number")
        addShortcut("open_ranking_screen", "Open Rankings",
            "Open Rankings", "shortcut_open_ranking")
        addShortcut("open_selfie_screen", "Take a selfie",
            "Take a selfie", "shortcut_open_selfie")
        addShortcut("open_weather_forecast", "Weather forecast",
            "Weather forecast", "shortcut_open_weather_forecast")

        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)

        // Built after injection, because it needs configBridge; it must exist before
        // handleStartupState can reach setBottomNavItems.
        deepLinkHelper = NavigationHelper(this, configBridge)

        // Analytics
        val appName = getString(R.string.app_name)
        // The provider list holds only FIREBASE, so the app_name user property is always set to
        // the localized app name.
        val analyticsTracker = mainViewModel.analyticsTracker
        val providers = listOf(Analytics.Provider.FIREBASE)
        val firebaseTracker = analyticsTracker.sender
        if (providers.contains(Analytics.Provider.FIREBASE)) {
            firebaseTracker.firebaseAnalytics.setUserProperty("app_name", appName)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the request is made on
        // every creation and returns without a dialog once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Network errors, and the user's participant (race finish dialog, in-app review).
        ErrorReporter.main.errors.observe(this) { NetworkErrorHandler(this)(it) }
        // listOfNotNull turns a null participant into an empty list, so InAppReviewCheck gets zero
        // or one participant.
        mainViewModel.participant.observe(this) {
            RaceFinishOnceObserver(this).onChanged(it)
            InAppReviewCheck(this)(listOfNotNull(it))
        }

        // The onboarding part of the active event leads to the role choice or the profile setup.
        mainViewModel.onboardingPart.observe(this, OnboardingNavigator(this))

        // The view model keeps the startup state across recreation, so a rotated activity handles
        // it right away. Otherwise loadStartup runs in lifecycleScope and calls handleStartupState
        // when done; the copied locals fix the intent that was current at launch, and the return
        // skips the direct call.
        val startupState = mainViewModel.startupState
        if (startupState == null) {
            val viewModel = mainViewModel
            val startIntent = intent
            lifecycleScope.launch {
                viewModel.loadStartup(startIntent) { handleStartupState(it) }
            }
            return
        }
        handleStartupState(startupState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener only in the same case in which onCreate registered it.
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(appUpdateListener)
        }
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so destination changes are only handled while
        // the activity is in the foreground.
        getNavController().removeOnDestinationChangedListener(destinationChangedListener)
        // Cleared so the shared reference does not point at an activity that is no longer in the
        // foreground; onResume sets it again.
        ViewStyler.activity = null
    }

    override fun onResume() {
        super.onResume()
        // If the user left an immediate update that was already running, returning to the app
        // reopens the update screen through the same launcher.
        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateManager
                .appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    // If an in-app update is already running, resume the update.
                    if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                }
        }

        val viewModel = mainViewModel
        // Runs in viewModelScope, so the refresh outlives the activity and is only cancelled when
        // the view model is cleared; each resume starts another refresh.
        viewModel.viewModelScope.launch { viewModel.refresh() }
        if (ActiveEvent.hasActiveEvent()) {
            // The event is checked only while an event is active, with a listener that reports
            // back to this activity.
            mainViewModel.checkEvent(ActiveEventListener(this))
        }

        getNavController().addOnDestinationChangedListener(destinationChangedListener)
        ViewStyler.activity = this
    }

    /**
     * Builds a view intent to this activity carrying extra in shortcut_extra, which
     * handleStartupState reads to choose a destination. The id identifies the shortcut, so pushing
     * the same id again replaces it.
     */
    fun addShortcut(id: String, longLabel: String, shortLabel: String, extra: String) {
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("shortcut_extra", extra)
        }

        val shortcut = ShortcutInfoCompat.Builder(this, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(IconCompat.createWithResource(resources, packageName, R.drawable.push_logo))
            .setCategories(HashSet<String>().apply { add("actions.intent.OPEN_APP_FEATURE") })
            .setIntents(arrayOf(intent))
            .build()

        // Publishes the shortcut, or updates it if the id already exists.
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
    }

    companion object {
        const val FROM_EUROPE = 0
    }
}
