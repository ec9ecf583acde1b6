package nu.veldezo.event_core.feature.explore

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import java.time.Duration

/**
 * Opens the sample event from the overview, then the explore tab of the bottom navigation, and
 * checks its highlighted events from the stand-in server; pulling to refresh loads them again and
 * stops the spinner.
 */
class ExploreScreenTest : StandInTest() {

    // Robolectric keeps objects (the active event, the cached preferences) between the tests of one
    // sandbox: no event opened by another test stays open here, nor this test's event after it.

    @Test
    fun exploreTabHighlightsTheSampleEventAndPullToRefreshStops() {
        val main = StandIn.openSampleEvent()
        val root = main.window.decorView
        waitFor { main.findViewById<View>(R.id.explore) != null }

        // The open event puts the explore tab in the bottom navigation; a tap on it opens the screen.
        main.findViewById<View>(R.id.explore)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.explore && "Riverbend Marathon 2026" in highlights(main) }
        assertEquals(R.id.explore, main.getNavController().currentDestination?.id)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        waitFor { !swipe.isRefreshing }
        assertEquals(listOf("Riverbend Marathon 2026"), highlights(main))

        // Pulling the list down far enough starts a refresh; the spinner stops once it is loaded.
        val t = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 30..610 step 20) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100f, 610f, 0))
        assertTrue(swipe.isRefreshing)
        // The spinner calls the screen's refresh listener from its view's onAnimationEnd, which
        // Robolectric's view animations never call; the test calls it once the animation has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it !is NestedScrollView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        assertTrue(swipe.isRefreshing)
        waitFor { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        assertEquals(listOf("Riverbend Marathon 2026"), highlights(main))
    }

    private fun highlights(main: MainActivity): List<String> = main.findViewById<View>(R.id.highlights_list)?.let { texts(it) }.orEmpty()
}
