/*
 * Opens the Marathon's detail sheet from the tracking nav and checks that the sheet got the race
 * id as its "raceId" argument. It then uses one row's switch and another row's zoom button, and
 * checks the adapter's per-row visible and selected flags. Rows are addressed by adapter position
 * in listed order, so position 1 is M45 and position 2 is V35.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import racedetail.RaceDetailAdapter
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The race-info button of the tracking map opens the race's detail sheet: its categories, each can be hidden and zoomed to. */
class RaceDetailSheetTest : StandInTest() {

    @Test
    fun theRaceDetailSheetListsTheRaceCategoriesAndTogglesOne() {
        val main = StandIn.openSampleEvent()
        val tracking = StandIn.openTab<TrackingMapFragment>(main, R.id.tracking)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // An empty forever observer keeps the LiveData active, so its value fills in without a
        // lifecycle owner.
        tracking.viewModel.race.observeForever { }
        waitFor { (tracking.viewModel.race.value as Race?)?.name == "Marathon" }
        val race = tracking.viewModel.race.value as Race

        StandIn.tap(tracking.binding.trackingNav, "Race info")
        waitFor { host.fragments.filterIsInstance<RaceDetailBottomSheetFragment>().firstOrNull()?.view != null }
        val sheet = host.fragments.filterIsInstance<RaceDetailBottomSheetFragment>().first()
        assertEquals(race.id, sheet.requireArguments().getLong("raceId"))
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.race_detail_category_selector)!!
        // Each row: the category's name and its switch (a text view without text).
        waitFor { texts(list).size == 8 }
        // The 8 texts are 4 rows, each with a name and an empty switch text. Dropping the empty
        // ones leaves the four names.
        assertEquals(listOf("M35", "M45", "V35", "V45"), texts(list).filter { it.isNotEmpty() })
        val adapter = list.adapter as RaceDetailAdapter

        // The switch of a row hides its category; the zoom button selects it.
        (list.findViewHolderForAdapterPosition(1) as RaceDetailAdapter.EntityHolder).binding.raceDetailEntityToggle.performClick()
        // Waits on the adapter's current list rather than on the view, since the flag arrives in a
        // later list.
        waitFor { !adapter.currentList[1].visible }
        (list.findViewHolderForAdapterPosition(2) as RaceDetailAdapter.EntityHolder).binding.raceDetailEntityZoom.performClick()
        waitFor { adapter.currentList[2].selected }
        // Only row 1 (M45) is hidden; the zoom on row 2 leaves every visibility flag as it was.
        assertEquals(listOf(true, false, true, true), adapter.currentList.map { it.visible })
        // The zoom marks only row 2 (V35) as selected.
        assertEquals(listOf(false, false, true, false), adapter.currentList.map { it.selected })
        // The rebound row's switch shows the hidden state as unchecked.
        assertEquals(false, (list.findViewHolderForAdapterPosition(1) as RaceDetailAdapter.EntityHolder).binding.raceDetailEntityToggle.isChecked)
    }
}
