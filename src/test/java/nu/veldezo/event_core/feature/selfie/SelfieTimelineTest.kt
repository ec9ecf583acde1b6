package nu.veldezo.event_core.feature.selfie

import android.graphics.Bitmap
import android.view.View
import app.selfie.SelfieFragmentAction
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.net.URL

/**
 * A taken selfie put on the timeline (its upload button; no camera runs under Robolectric: the image
 * is handed to the capture handler as the shutter's callback does) closes the selfie screen and
 * becomes the newest timeline update, a card whose tap opens its sheet; removing it there takes it
 * off the shown timeline.
 */
@Config(qualifiers = "h1600dp")
class SelfieTimelineTest : StandInTest() {

    @Test
    fun anUploadedSelfieJoinsTheTimelineAndItsRemovalLeavesIt() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        nav.navigate(R.id.action_global_selfie)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? SelfieFragment)?.view != null }
        val selfie = host.primaryNavigationFragment as SelfieFragment
        waitFor { selfie.viewModel.selectedOverlay != null }
        SelfieFragmentAction(selfie, 6).invoke(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        waitFor { selfie.requireView().findViewById<View>(R.id.confirmationContainer)!!.visibility == View.VISIBLE }

        selfie.requireView().findViewById<View>(R.id.uploadButton)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, nav.currentDestination?.id)
        val firstPage = URL(StandIn.server.baseUrl() + "events/4817/updates?page=1").readText()
        val url = Regex("\"image_url\":\"([^\"]*selfies/(\\d+)\\.png)\"").find(firstPage)!!
        assertTrue(URL(url.groupValues[1]).readBytes().isNotEmpty())

        // Pulled to refresh, the timeline shows it; its sheet's remove row takes it off.
        waitFor { host.primaryNavigationFragment is TimelineFragment }
        val timeline = host.primaryNavigationFragment as TimelineFragment
        timeline.timelineViewModel.reload()
        val selfieId = url.groupValues[2].toLong()
        val shown = { timeline.adapter.currentList.any { it is ListUpdate.Selfie && it.id == selfieId } }
        waitFor { shown() }
        assertTrue(shown())
        // Its card on the timeline opens its sheet.
        val row = timeline.adapter.currentList.indexOfFirst { it is ListUpdate.Selfie && it.id == selfieId }
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        list.scrollToPosition(row)
        waitFor { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val sheet = { host.fragments.filterIsInstance<SelfieActionBottomSheetFragment>().firstOrNull() }
        waitFor { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(1) != null }
        sheet()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { sheet() == null && !shown() }
        assertTrue(!shown())
    }
}
