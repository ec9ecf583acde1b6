package nu.veldezo.event_core.feature.ranking

import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The rankings tab of the sample event: the first race's ranking as a chip and its participants,
 * with a header by the race's state; the race button's list picks another race.
 */
class RankingListScreenTest : StandInTest() {

    @Test
    fun rankingsTabShowsTheRaceRankingAndAnotherRaceIsPicked() {
        val main = StandIn.openSampleEvent()
        val screen = StandIn.openTab<RankingListFragment>(main, R.id.ranking_list)
        val names = { screen.rankingAdapter.currentList.map { it.name } }

        // The first race, running: its one ranking is selected and its participants are listed.
        waitFor { names().size == 5 && screen.rankingsAdapter.currentList.isNotEmpty() }
        assertEquals(listOf("Lotte de Vries", "Daan Bakker", "Noor Visser", "Pieter Smit", "Eva Mulder"), names())
        assertEquals(listOf("Overall"), screen.rankingsAdapter.currentList.map { it.ranking.name })
        assertEquals("Marathon", screen.binding.raceName.text.toString())
        assertEquals(main.getString(R.string.ranking_header_state_during), screen.binding.headerText.text.toString())
        assertEquals(main.getString(R.string.ranking_status_unofficial), screen.binding.officialText.text.toString())
        waitFor { "Lotte de Vries" in texts(screen.binding.resultsRecycler) }
        assertTrue("Lotte de Vries" in texts(screen.binding.resultsRecycler))
        // Each result is a row, its round button small.
        assertTrue(screen.binding.resultsRecycler.getChildAt(0).height < 200)
        StandIn.assertRoundButtonsSmall(screen.binding.resultsRecycler)

        // The race button opens the race list; the finished fun run brings its official results.
        screen.binding.raceContainer.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.filterIsInstance<RaceListBottomSheetFragment>().firstOrNull()?.raceAdapter?.currentList?.size == 3 }
        val sheet = host.fragments.filterIsInstance<RaceListBottomSheetFragment>().first()
        sheet.raceAdapter.onRaceClick(sheet.raceAdapter.currentList.first { it.race.name == "5 km fun run" }.race)
        waitFor { names() == listOf("Femke Peters", "Lars de Boer", "Iris Willems") }
        assertEquals(listOf("Femke Peters", "Lars de Boer", "Iris Willems"), names())
        assertEquals("5 km fun run", screen.binding.raceName.text.toString())
        assertEquals(main.getString(R.string.ranking_header_state_after), screen.binding.headerText.text.toString())
        assertEquals(main.getString(R.string.ranking_status_official), screen.binding.officialText.text.toString())
        // A finisher's row shows her result: Femke Peters ran the fun run in 26:42.
        waitFor { "0:26:42" in texts(screen.binding.resultsRecycler) }
        assertTrue(texts(screen.binding.resultsRecycler).toString(), "0:26:42" in texts(screen.binding.resultsRecycler))
    }
}
