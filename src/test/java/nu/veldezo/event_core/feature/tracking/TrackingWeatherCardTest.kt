package nu.veldezo.event_core.feature.tracking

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
 * The sample event has the weather feature on: its tracking map shows the weather card with the
 * forecast's first hour (temperature, wind, humidity); a tap on it opens the forecast.
 */
class TrackingWeatherCardTest : StandInTest() {

    @Test
    fun theWeatherCardShowsTheForecastAndOpensIt() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        fun nodes() = (tracking.binding.weatherInfoCard.getChildAt(0) as ViewRootForTest?)?.let { semanticsNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        // The stand-in forecast's first hour: 13.5 degrees, wind 14 km/h, humidity 0.72.
        waitFor { "13 \u00ba" in texts() }
        listOf("13 \u00ba", "14 " + main.getString(R.string.unit_speed_km), "72%").forEach { assertTrue("$it in ${texts()}", it in texts()) }

        // A tap on the card opens the forecast sheet.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { main.getNavController().currentDestination?.id == R.id.weatherForecastBottomSheet }
        assertEquals(R.id.weatherForecastBottomSheet, main.getNavController().currentDestination?.id)
    }

}
