package nu.veldezo.event_core.feature.ranking

import android.os.Looper
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import java.time.Duration

/**
 * The rankings' search button opens the search of the shown ranking: it searches from three
 * characters, 500 ms after the last one.
 */
class SearchRankingScreenTest : StandInTest() {

    @Test
    fun theSearchOfTheShownRankingWaitsForThreeCharactersAndAPause() {
        val main = StandIn.openSampleEvent()
        val rankings = StandIn.openTab<RankingListFragment>(main, R.id.ranking_list)
        waitFor { rankings.rankingAdapter.currentList.size == 5 }

        StandIn.tap(rankings.requireView(), "Search")
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? SearchRankingFragment)?.view != null }
        val search = host.primaryNavigationFragment as SearchRankingFragment
        // The marathon's ranking, 901, from the list's selection.
        assertEquals(901L, search.viewModel.rankingId)
        assertEquals(301L, search.viewModel.raceId.value)
        val names = { search.adapter.currentList.map { it.name } }

        // Two characters search nothing.
        search.binding.searchInput.setText("de")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(names().isEmpty())

        // The third and fourth characters: nothing before the pause, then the marathon's match.
        search.binding.searchInput.setText("de V")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(names().isEmpty())
        waitFor { names().isNotEmpty() }
        assertEquals(listOf("Lotte de Vries"), names())
        waitFor { "Lotte de Vries" in texts(search.binding.recycler) }
        assertTrue("Lotte de Vries" in texts(search.binding.recycler))
        StandIn.assertReadsDown(search.binding.searchInput, search.binding.recycler)
    }
}
