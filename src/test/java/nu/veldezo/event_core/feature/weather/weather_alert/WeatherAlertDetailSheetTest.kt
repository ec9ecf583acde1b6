/*
 * Drives the forecast and alert sheets through their Compose semantics. Each sheet's ComposeView
 * holds a ViewRootForTest whose semantics tree is flattened parents first; texts come from its
 * Text properties, and taps invoke OnClick actions. The navigation controller's destination and
 * the activity the shadow records as started show where each tap leads. Every read follows a
 * waitFor, because the sheets fill in only as the main looper runs.
 */
package nu.veldezo.event_core.feature.weather.weather_alert

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The forecast sheet lists the stand-in weather service's alert; a tap on it opens the alert
 * details sheet with that day's alert, whose tap opens its link, and its close button leads back
 * to the forecast.
 */
class WeatherAlertDetailSheetTest : StandInTest() {

    @Test
    fun anAlertOfTheForecastOpensItsDetailsAndCloseLeadsBack() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        StandIn.openForecast(main)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Calls requireView, so it is only used once a waitFor has seen the sheet's view.
        fun nodes(sheet: Fragment) = semanticsNodes(((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        fun texts(sheet: Fragment) = nodes(sheet).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { host.fragments.any { it is WeatherForecastBottomSheet && it.view != null } }
        val forecast = host.fragments.filterIsInstance<WeatherForecastBottomSheet>().first()
        // waitFor gives up silently after ten seconds, so a missing alert shows up as a failing
        // first or indexOf further on rather than here.
        waitFor { texts(forecast).any { "Wind warning" in it } }

        nodes(forecast).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Wind warning" in it.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { host.fragments.any { it is WeatherAlertDetailBottomSheet && it.view != null } }
        assertEquals(R.id.weatherAlertDetailBottomSheet, nav.currentDestination?.id)
        val detail = host.fragments.filterIsInstance<WeatherAlertDetailBottomSheet>().first()
        waitFor { texts(detail).any { "Wind warning" in it } }
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.any { "2026" in it })
        val alert = shown.indexOf("Wind warning: gusts up to 75 km/h along the river")
        // In semantics order the severity sits just before the alert text and its hours just
        // after; if indexOf gives -1, subList throws instead of comparing.
        assertEquals(shown.toString(), listOf("Moderate", "Wind warning: gusts up to 75 km/h along the river", "12:00 - 18:00"), shown.subList(alert - 1, alert + 2))

        // A tap on the alert opens its link.
        nodes(detail).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Wind warning" in it.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // nextStartedActivity takes the intent the tap started from the shadow's queue; its data
        // is the alert's link.
        assertEquals("https://weather.example/alerts/riverbend-wind", shadowOf(main).nextStartedActivity.dataString)

        // The close button dismisses the details; the forecast is shown again.
        nodes(detail).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The first clickable node of the detail sheet is taken as its close button, so it must
        // come before the alert row in the tree; closing returns to the forecast sheet's
        // destination.
        waitFor { nav.currentDestination?.id == R.id.weatherForecastBottomSheet }
        assertEquals(R.id.weatherForecastBottomSheet, nav.currentDestination?.id)
    }

}
