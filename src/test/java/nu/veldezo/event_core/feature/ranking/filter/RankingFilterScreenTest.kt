package nu.veldezo.event_core.feature.ranking.filter

import android.os.CancellationSignal
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import database.DaoQueryCallable
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import storage.QueryHelper
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The ranking filter, opened from the rankings tab: the ranking's filters as rows; a category
 * picked and applied is stored for the ranking, and the ranking list shows only that category.
 */
class RankingFilterScreenTest : StandInTest() {

    @Test
    fun pickedCategoryIsStoredAndNarrowsTheRanking() {
        val main = StandIn.openSampleEvent()
        val list = StandIn.openTab<RankingListFragment>(main, R.id.ranking_list)
        val names = { list.rankingAdapter.currentList.map { it.name } }
        waitFor { names().size == 5 }

        // The filter button opens the filters of ranking 901: category and club, none chosen.
        StandIn.tap(list.requireView(), "Filters")
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.filterIsInstance<RankingFilterFragment>().firstOrNull()?.adapter?.currentList?.size == 2 }
        val screen = host.fragments.filterIsInstance<RankingFilterFragment>().first()
        waitFor { screen.binding.filterList.childCount == 2 }
        assertEquals(listOf(null, null), screen.adapter.currentList.map { it.value })
        val rows = texts(screen.binding.filterList)
        assertEquals(listOf(true, true), listOf("Category" in rows, "Club" in rows))

        // The category field lists the choices; V35 is picked and shown.
        val field = screen.binding.filterList.getChildAt(0).findViewById<EditText>(R.id.editText)!!
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        waitFor { dialog.listView.adapter?.count == 4 }
        dialog.listView.performItemClick(null, 0, 0)
        // The changed row is bound again (a new holder may replace the old one).
        val shown = { screen.binding.filterList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<EditText>(R.id.editText)?.text?.toString() }
        waitFor { screen.adapter.currentList.first().value == "V35" && shown() == "V35" }
        assertEquals("V35", shown())

        // Reset asks first; its OK clears the chosen category. V35 is then picked again.
        screen.binding.reset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_1_button)!!.performClick()
        waitFor { screen.adapter.currentList.first().value == null && shown() == "" }
        assertEquals("", shown())
        screen.binding.filterList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.editText)!!.performClick()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        waitFor { again.listView.adapter?.count == 4 }
        again.listView.performItemClick(null, 0, 0)
        waitFor { shown() == "V35" }

        // Apply stores the filter and goes back; the ranking lists the V35 runners only.
        screen.binding.applyButton.performClick()
        waitFor { names() == listOf("Lotte de Vries", "Noor Visser") }
        assertEquals(listOf("Lotte de Vries", "Noor Visser"), names())
        val dao = screen.viewModel.repository.rankingFilterDao
        val query = QueryHelper.acquireQuery(1, "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1")
        query.bindLong(1, 901)
        val stored = runBlocking { QueryHelper.execute(dao.database, CancellationSignal(), DaoQueryCallable(dao, query, 1)) }
        assertEquals(RankingFilter(901, mapOf("Category" to "V35")), stored)
    }
}
