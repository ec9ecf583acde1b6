package nu.veldezo.event_core.feature.route

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import app.account.LambdaDispatcher
import app.event.ActiveEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * The route map (live tracking off, as in RouteMapScreenTest): its race button opens the race list,
 * whose pick comes back as the "key_selected_race" result and selects that race; the my-location
 * button turns to the chase view and asks for the location, a refusal explains why.
 */
class RouteMapSelectionTest : StandInTest() {

    @Test
    fun theRaceListPicksTheRouteAndMyLocationAsksForTheLocation() {
        val main = StandIn.openSampleEvent()
        LambdaDispatcher(13)(Feature.LIVE_TRACKING)
        main.setBottomNavItems(ActiveEvent.eventStateFlow.value)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.route
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.primaryNavigationFragment is RouteMapFragment }
        val route = host.primaryNavigationFragment as RouteMapFragment
        waitFor { route.viewModel.selectedRace.value?.name == "Marathon" }

        // The race button of the map's own navigation opens the race list with the Marathon marked.
        route.binding.bottomNavigation.selectedItemId = R.id.race_select
        waitFor { host.fragments.filterIsInstance<RaceListBottomSheetFragment>().firstOrNull()?.raceAdapter?.currentList?.size == 3 }
        val sheet = host.fragments.filterIsInstance<RaceListBottomSheetFragment>().first()
        assertEquals(listOf("Marathon"), sheet.raceAdapter.currentList.filter { it.selected }.map { it.race.name })
        sheet.raceAdapter.onRaceClick(sheet.raceAdapter.currentList.first { it.race.name == "5 km fun run" }.race)
        waitFor { route.viewModel.selectedRace.value?.name == "5 km fun run" }
        assertEquals("5 km fun run", route.viewModel.selectedRace.value!!.name)
        assertEquals(false, route.viewModel.selectedRace.value!!.coordinates.isEmpty())

        // My location: the chase view, and without permission a request for fine and coarse location.
        waitFor { host.primaryNavigationFragment === route && route.isResumed }
        route.binding.myLocationButton.performClick()
        assertEquals(MapViewMode.CHASE, route.viewModel.mapViewMode.value)
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())

        // Refused: the rationale dialog explains why the route map asks for it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(main.getString(R.string.route_gps_tracking_permission_rationale_title),
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
    }
}
