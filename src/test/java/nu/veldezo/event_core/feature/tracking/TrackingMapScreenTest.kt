package nu.veldezo.event_core.feature.tracking

import app.tracking.ParticipantPassingInfo
import com.google.android.gms.maps.model.LatLng
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * Opens the sample event's live-tracking tab: the first race shows with its participants, the race
 * list picks another, the markers button toggles. The stand-in map keeps the route and the markers drawn.
 */
class TrackingMapScreenTest : StandInTest() {

    @Test
    fun trackingTabShowsTheSelectedRaceAndTheRaceListPicksAnother() {
        val main = StandIn.openSampleEvent()

        // Live tracking is on for the sample event: the tracking tab is there.
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val viewModel = tracking.viewModel
        viewModel.race.observeForever { }
        viewModel.visibleParticipants.observeForever { }

        // The races arrive from the stand-in server; the first is selected with its participants.
        val names = { (viewModel.visibleParticipants.value as List<*>?)?.map { (it as ParticipantPassingInfo).participant.name } }
        waitFor { (viewModel.race.value as Race?)?.name == "Marathon" && names()?.size == 5 }
        assertEquals("Marathon", (viewModel.race.value as Race).name)
        assertEquals(listOf("Lotte de Vries", "Daan Bakker", "Noor Visser", "Pieter Smit", "Eva Mulder"), names())

        // The map is ready (the stand-in map keeps what is drawn): the route is one line through the
        // race's points, from the sample's start, and each participant of the race has a marker.
        val map = { tracking.googleMap }
        waitFor { map()?.polylines?.size == 1 && map()!!.markers.count { it.tag is Participant } == 5 }
        val route = (viewModel.race.value as Race).points.map { LatLng(it.latitude, it.longitude) }
        assertEquals(LatLng(52.2555, 6.278), route.first())
        assertEquals(route, map()!!.polylines.single().points)
        assertEquals(names()!!.toSet(), map()!!.markers.mapNotNull { (it.tag as? Participant)?.name }.toSet())

        // The race button opens the race list with the current race marked; picking another
        // returns it as the "key_selected_race" result and the map switches to its participants.
        StandIn.tap(tracking.binding.trackingNav, "Races")
        waitFor { host.fragments.filterIsInstance<RaceListBottomSheetFragment>().firstOrNull()?.raceAdapter?.currentList?.size == 3 }
        val sheet = host.fragments.filterIsInstance<RaceListBottomSheetFragment>().first()
        assertEquals(listOf("Marathon"), sheet.raceAdapter.currentList.filter { it.selected }.map { it.race.name })
        sheet.raceAdapter.onRaceClick(sheet.raceAdapter.currentList.first { it.race.name == "Half marathon" }.race)
        waitFor { (viewModel.race.value as Race?)?.name == "Half marathon" && names()?.size == 5 }
        assertEquals(listOf("Sanne Dekker", "Thijs Brouwer", "Fleur van Dijk", "Jesse Meijer", "Bram Jacobs"), names())

        // The markers button turns the timing-loop and POI markers on, and off again.
        StandIn.tap(tracking.requireView(), "Points of interest")
        assertEquals(true, viewModel.showMarkers.value)
        StandIn.tap(tracking.requireView(), "Points of interest")
        assertEquals(false, viewModel.showMarkers.value)
    }
}
