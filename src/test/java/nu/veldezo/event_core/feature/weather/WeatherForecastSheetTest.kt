package nu.veldezo.event_core.feature.weather

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * Opens the sample event, then its forecast sheet from the tracking tab's weather card, and checks
 * the forecast from the stand-in weather service; picking a sport selects its tab.
 */
class WeatherForecastSheetTest : StandInTest() {

    @Test
    fun forecastOfTheSampleShowsItsHoursAndASportCanBePicked() {
        val main = StandIn.openSampleEvent()
        StandIn.openForecast(main)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is WeatherForecastBottomSheet && it.view != null } }
        assertEquals(R.id.weatherForecastBottomSheet, main.getNavController().currentDestination?.id)
        val sheet = host.fragments.filterIsInstance<WeatherForecastBottomSheet>().first()
        val root = (sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes() = semanticsNodes(root.semanticsOwner.rootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        // The sample's weather: the event's city, its first hour's day and each hour's forecast.
        waitFor { "Deventer" in texts() }
        val shown = texts()
        assertTrue("Deventer" in shown)
        assertTrue(shown.any { "2026" in it && "4" in it })
        // Each hour as its time, condition, temperature, wind and humidity.
        val first = shown.indexOf("09:00")
        assertEquals(shown.toString(), listOf("09:00", "Partly Cloudy", "13 \u00ba", "14 " + main.getString(R.string.unit_speed_km), "72%"), shown.subList(first, first + 5))
        val last = shown.indexOf("15:00")
        assertEquals(shown.toString(), listOf("15:00", "Clear", "18 \u00ba", "12 " + main.getString(R.string.unit_speed_km), "60%"), shown.subList(last, last + 5))

        // Picking a sport selects its tab (and loads its forecast again).
        fun running() = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == main.getString(R.string.sport_running) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(false, running().config.getOrNull(SemanticsProperties.Selected))
        running().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { running().config.getOrNull(SemanticsProperties.Selected) == true }
        assertEquals(true, running().config.getOrNull(SemanticsProperties.Selected))
        assertTrue("Deventer" in texts())
    }

}
