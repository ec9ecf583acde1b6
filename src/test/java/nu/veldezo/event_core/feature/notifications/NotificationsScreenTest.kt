package nu.veldezo.event_core.feature.notifications

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.openEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import java.time.Duration

/**
 * Opens the sample event from the overview, then its notifications screen, and checks the grouped
 * list from the stand-in server; its back button leads back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class NotificationsScreenTest {

    @Before
    @After
    fun closeEvent() = StandIn.closeEvent()

    @Test
    fun notificationsOfTheActiveEventAreGroupedAndBackLeadsUp() {
        // As in StartPathTest: the splash is only created, then MainActivity shows the overview.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val root = main.window.decorView
        waitFor { "Riverbend Marathon 2026" in texts(root) }

        val overview = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as EventsOverviewFragment
        val event = overview.eventsAdapter.currentList.filterIsInstance<EventCategoryCollection>().flatMap { it.items }.first { it.name == "Riverbend Marathon 2026" }
        overview.sharedViewModel.openEvent(main, event)
        shadowOf(Looper.getMainLooper()).idle()

        // The timeline (the action's source) is not in this build, so the destination is opened itself.
        main.getNavController().navigate(R.id.notificationsFragment)
        waitFor { "Official results 5 km fun run" in texts(root) }

        // The sample's notifications are all from 4 October, more than an hour ago: one group.
        val shown = texts(root)
        assertTrue("Earlier" in shown)
        assertFalse("Recent" in shown)
        assertTrue(shown.indexOf("Earlier") < shown.indexOf("Official results 5 km fun run"))
        assertTrue(shown.indexOf("Official results 5 km fun run") < shown.indexOf("Sanne Dekker finished in 1:24:32"))

        // The back button leads up to the screen it was opened from.
        main.findViewById<View>(R.id.back)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.events_overview }
        assertEquals(R.id.events_overview, main.getNavController().currentDestination?.id)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandIn.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = StandIn.stop()
    }
}
