package nu.veldezo.event_core.feature.route

import android.view.View
import app.account.LambdaDispatcher
import app.event.ActiveEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * Opens the sample event, turns its live tracking off so that the bottom navigation offers the
 * route map instead, opens it from there and checks the races it loads from the stand-in server;
 * the view-mode button switches between the top-down and the chase view.
 */
class RouteMapScreenTest : StandInTest() {

    @Test
    fun routeTabShowsTheSampleRacesAndTheViewModeButtonSwitchesTheView() {
        val main = StandIn.openSampleEvent()

        // The sample event has live tracking, which hides the route tab; the app's feature switch
        // turns it off and the menu is rebuilt as a reload that changes it would.
        assertTrue(Feature.ROUTE.isEnabled())
        LambdaDispatcher(13)(Feature.LIVE_TRACKING)
        main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertTrue(bottomNavigation.menu.findItem(R.id.route) != null)
        assertTrue(bottomNavigation.menu.findItem(R.id.tracking) == null)

        bottomNavigation.selectedItemId = R.id.route
        waitFor { main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment is RouteMapFragment }
        assertEquals(R.id.route, main.getNavController().currentDestination?.id)
        val route = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as RouteMapFragment

        // The races of the sample event arrive from the stand-in server; the first is selected.
        waitFor { route.viewModel.races.value?.size == 3 && route.viewModel.selectedRace.value != null }
        assertEquals(setOf("Marathon", "Half marathon", "5 km fun run"), route.viewModel.races.value!!.map { it.name }.toSet())
        assertEquals("Marathon", route.viewModel.selectedRace.value!!.name)
        assertFalse(route.viewModel.selectedRace.value!!.coordinates.isEmpty())

        // The view-mode button switches from the top-down view to the chase view and back.
        assertEquals(MapViewMode.TOP_DOWN, route.viewModel.mapViewMode.value)
        route.requireView().findViewById<View>(R.id.view_mode_button)!!.performClick()
        assertEquals(MapViewMode.CHASE, route.viewModel.mapViewMode.value)
        route.requireView().findViewById<View>(R.id.view_mode_button)!!.performClick()
        assertEquals(MapViewMode.TOP_DOWN, route.viewModel.mapViewMode.value)
    }
}
