package nu.veldezo.event_core.feature.selfie_action

import android.widget.TextView
import app.timeline.TimelineToSelfieAction
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.net.URL

/** The sheet of the user's selfie on the timeline (its update 91): share, remove and new selfie; remove deletes it on the server and closes the sheet. */
class SelfieActionSheetTest : StandInTest() {

    @Test
    fun removeDeletesTheSelfieAndClosesTheSheet() {
        val main = StandIn.openSampleEvent()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // As a tap on the timeline's selfie update opens it.
        main.getNavController().navigate(TimelineToSelfieAction("https://img.timing.example/riverbend/selfie-91.jpg", 91L))
        val sheet = { host.fragments.filterIsInstance<SelfieActionBottomSheetFragment>().firstOrNull() }
        waitFor { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(2) != null }
        val rows = sheet()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        val titles = (0..2).map { (rows.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
        assertEquals(listOf(R.string.selfie_action_share, R.string.selfie_action_remove, R.string.selfie_action_new_selfie).map(main::getString), titles)

        // The timeline's updates, paged by the server.
        val updates = { (1..3).joinToString { URL(StandIn.server.baseUrl() + "events/4817/updates?page=$it").readText() } }
        assertTrue("selfie-91.jpg" in updates())
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { sheet() == null }
        assertEquals(R.id.timeline, main.getNavController().currentDestination?.id)
        assertTrue("selfie-91.jpg" !in updates())
    }
}
