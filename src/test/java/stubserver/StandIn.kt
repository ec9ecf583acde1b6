package stubserver

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nu.veldezo.event_core.components.EventProfileStateButton
import app.event.ActiveEvent
import app.main.openEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import event.participants.ui.ParticipantComposeViewHolder
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.splash.SplashActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.Preferences
import java.time.Duration

/**
 * The stand-in server of the screen tests, started before the application is created so that
 * ConfigBridge reads its URLs.
 */
object StandIn {
    lateinit var server: StubServer

    private var port = 0

    /**
     * Each test class gets a fresh server (the data its writes changed is back as the sample has
     * it), on the port of the first one: objects of the app that outlive a test class keep the
     * address they were given.
     */
    fun start() {
        server = StubServer.start(port)
        port = java.net.URI(server.baseUrl()).port
        System.setProperty("events.api.url", server.baseUrl())
        System.setProperty("chat.api.url", server.chatUrl())
        System.setProperty("events.gps.url", server.gpsUrl())
        System.setProperty("events.weather.url", server.weatherUrl())
    }

    fun stop() = server.stop()

    /**
     * The active event and the preferences are objects that outlive a test in the shared sandbox:
     * each screen test starts and ends without an event, on the overview.
     */
    fun closeEvent() {
        // Cleared first: an activity that a failed test left broken is not destroyed again by the
        // next test.
        val leftOver = started.toList()
        started.clear()
        leftOver.forEach { runCatching { it.pause().stop().destroy() } }
        ActiveEvent.eventStateFlow.value = null
        Preferences.defaultPreferences.edit().clear().commit()
    }

    /**
     * As in StartPathTest: the splash is only created, then MainActivity shows the overview; the
     * sample event is opened from the overview's list as a tap on its row does.
     */
    fun openSampleEvent(onOverlay: (View) -> Unit = {}): MainActivity {
        val main = startMain()
        // The start's profile load ends first: ending after the event opened, it would hand on the
        // profile's onboarding part (an earlier test's setup) and open its screen at any time.
        waitFor { main.mainViewModel.isProfileLoading.value == false }
        waitFor { main.supportFragmentManager.fragments.first().childFragmentManager.fragments.firstOrNull() is EventsOverviewFragment }
        val overview = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as EventsOverviewFragment
        waitFor { overview.eventsAdapter.currentList.isNotEmpty() }
        val event = overview.eventsAdapter.currentList.filterIsInstance<EventCategoryCollection>().flatMap { it.items }.first { it.name == "Riverbend Marathon 2026" }
        overview.sharedViewModel.openEvent(main, event)
        // The event opens on its timeline, with the welcome overlay over it on a first visit.
        val nav = main.getNavController()
        waitFor { nav.currentDestination?.id == R.id.imageOverlayFragment }
        if (nav.currentDestination?.id == R.id.imageOverlayFragment) {
            // The overlay's close button (onOverlay sees the overlay first).
            val overlay = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!.requireView()
            onOverlay(overlay)
            overlay.findViewById<View>(R.id.close)!!.performClick()
        }
        waitFor { nav.currentDestination?.id == R.id.timeline }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * The splash, only created, hands over to MainActivity, which is set up. closeEvent destroys
     * it: a MainActivity left over from an earlier test would keep observing the app-wide one-off
     * events and take them from the next one.
     */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        started += controller
        return controller.get()
    }

    /**
     * Opens the profile of the account that the app has loaded at its start by its bottom
     * navigation item and logs it out (log out, yes), once the profile has loaded (its followers
     * shown); returns the profile screen, on its way to the anonymous tour.
     */
    fun signOutOnProfile(main: MainActivity): ProfileFragment {
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { main.mainViewModel.profile.value != null }
        // The bottom navigation's profile item (without an event, the app's own one); an event's
        // menu is built for it first, as in openTab.
        if (ActiveEvent.hasActiveEvent()) main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        waitFor { main.findViewById<View>(R.id.profile)?.isShown == true }
        main.findViewById<View>(R.id.profile)!!.performClick()
        waitFor { host.primaryNavigationFragment is ProfileFragment }
        val profile = host.primaryNavigationFragment as ProfileFragment
        closeNewsletter(main, profile)
        waitFor { main.findViewById<TextView>(R.id.followers)?.text.toString() == "7" }
        waitFor { profile.viewModel.isLoading.value == false }
        main.findViewById<View>(R.id.logoutButton)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_text_view)!!.performClick()
        return profile
    }

    /**
     * The profile setup as a participant of the open sample event reaches it: with a role chosen but
     * the setup not done yet (onboarding part 1 on the server), a tap on the profile tab leads there;
     * the setup, once its pages are known.
     */
    fun openProfileSetup(main: MainActivity): ProfileSetupFragment {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "profile")
            .patch("""{"event_settings":{"onboarded":1}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        main.findViewById<View>(R.id.profile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? ProfileSetupFragment)?.pageAdapter != null }
        return host.primaryNavigationFragment as ProfileSetupFragment
    }

    /** Runs the main looper until [condition] holds, for ten seconds at most. */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Opens the bottom-navigation tab [tabId] of the open event, as a tap on it does (the menu is
     * built for the active event first), and returns the screen it shows.
     */
    inline fun <reified T : Fragment> openTab(main: MainActivity, tabId: Int): T {
        main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = tabId
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is T }
        (host.primaryNavigationFragment as? ProfileFragment)?.let { closeNewsletter(main, it) }
        return host.primaryNavigationFragment as T
    }

    /**
     * The profile tab opens the newsletter prompt as it loads on a first visit (the stand-in
     * profile has the newsletter off): back closes it, as a user does.
     */
    fun closeNewsletter(main: MainActivity, profile: ProfileFragment) {
        waitFor { profile.childFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null && profile.viewModel.isLoading.value == false }
        val nav = main.getNavController()
        if (nav.currentDestination?.id != R.id.newsletterBottomSheetFragment) return
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.profile }
    }

    /** Opens the forecast sheet as a user does: the open event's tracking tab, then a tap on its weather card. */
    fun openForecast(main: MainActivity) {
        val tracking = openTab<TrackingMapFragment>(main, R.id.tracking)
        fun card() = (tracking.binding.weatherInfoCard.getChildAt(0) as ViewRootForTest?)
            ?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        waitFor { card() != null }
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Opens the detail sheet of [name], of the race [race], as a user does: the find-participants
     * screen, the race's tab, then a tap on the participant's row.
     */
    fun openParticipant(main: MainActivity, race: String, name: String): ParticipantDetailBottomSheetFragment =
        tapParticipant(main, findParticipants(main, race), name)

    /** The find-participants screen, opened from the timeline, on the tab of the race [race]. */
    fun findParticipants(main: MainActivity, race: String): FindParticipantsFragment {
        main.getNavController().navigate(R.id.action_timeline_to_findParticipantsFragment)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? FindParticipantsFragment)?.view != null }
        val find = host.primaryNavigationFragment as FindParticipantsFragment
        waitFor { find.raceAdapter.currentList.any { it.race.name == race } }
        find.raceAdapter.listener(find.raceAdapter.currentList.first { it.race.name == race }.race)
        return find
    }

    /** Taps the row of [name] on the find-participants screen [find]; its detail sheet once shown. */
    fun tapParticipant(main: MainActivity, find: FindParticipantsFragment, name: String): ParticipantDetailBottomSheetFragment {
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val position = { find.participantAdapter.currentList.indexOfFirst { (it as? Participant)?.name == name } }
        waitFor { position() >= 0 && find.binding.recycler.findViewHolderForAdapterPosition(position()) != null }
        (find.binding.recycler.findViewHolderForAdapterPosition(position()) as ParticipantComposeViewHolder)
            .onItemClick(find.participantAdapter.currentList[position()])
        waitFor { host.fragments.any { it is ParticipantDetailBottomSheetFragment && it.view != null } }
        return host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().single()
    }

    /** [view] and every view below it, parents first. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the text views in and below [view], in the order [views] gives them. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Taps the control under [root] that shows [word] (as its text or, an icon's, its description) as a
     * user does: the shown view with that word that takes taps, or the parent of it that does.
     */
    fun tap(root: View, word: String) {
        fun taker(v: View) = generateSequence(v) { it.parent as? View }.firstOrNull(View::hasOnClickListeners)
        views(root).first { it.isShown && word in listOf((it as? TextView)?.text?.toString(), it.contentDescription?.toString()) && taker(it) != null }
            .let { taker(it)!!.performClick() }
    }

    /**
     * Checks that [views] show as a user reads them: each laid out with a size, below the one
     * before it, and with [onScreen] whole within the window.
     */
    fun assertReadsDown(vararg views: View, onScreen: Boolean = false) {
        ShadowLooper.idleMainLooper()
        var above = Int.MIN_VALUE
        views.forEach { view ->
            val name = if (view.id == View.NO_ID) "$view" else view.resources.getResourceEntryName(view.id)
            val top = IntArray(2).also(view::getLocationOnScreen)[1]
            assertTrue("$name shows below the view before it", view.isShown && view.height > 0 && top >= above)
            val seen = Rect()
            assertTrue("$name is on screen", !onScreen || view.getGlobalVisibleRect(seen) && seen.height() == view.height)
            above = top + view.height
        }
    }

    /** Checks that the round state buttons shown in and below [root] are small, square as they measure themselves. */
    fun assertRoundButtonsSmall(root: View) {
        val buttons = views(root).filterIsInstance<EventProfileStateButton>().filter { it.isShown }
        assertTrue("a round button shows", buttons.isNotEmpty())
        val most = 48 * root.resources.displayMetrics.density
        buttons.forEach { assertTrue("${it.width} x ${it.height}", it.width in 1..most.toInt() && it.height == it.width) }
    }

    /** The compose semantics [node] and every node below it, parents first, as [views] gives views. */
    fun semanticsNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semanticsNodes(it) }
}
