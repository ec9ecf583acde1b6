package nu.veldezo.event_core.feature.notifications

import android.os.Looper
import android.view.View
import app.tracking.TrackingParticipantAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest
import ui.viewholder.ImageCardViewHolder

/**
 * The notifications screen loads its second page at the end of the list, and a tapped notification
 * opens what its type names: its article, the official results, the live-tracking map of a started
 * or passing participant, the detail of a finished one.
 */
class NotificationRoutingTest : StandInTest() {

    @Test
    fun theNextPageLoadsAtTheEndAndEachTapOpensWhatItsTypeNames() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        nav.navigate(R.id.action_timeline_to_notificationsFragment)
        fun screen() = host.primaryNavigationFragment as NotificationsFragment
        fun shown() = screen().adapter.currentList.filterIsInstance<Notification>()
        waitFor { host.primaryNavigationFragment is NotificationsFragment && shown().isNotEmpty() }

        // The first page (5 of 7) ends in the loading row: shown, it appends the rest.
        screen().binding.recycler.scrollToPosition(screen().adapter.currentList.size - 1)
        waitFor { shown().size == 7 }
        assertEquals("Race day is here", shown().last().title)
        assertFalse("load_next" in screen().adapter.currentList)

        // Taps a notification: an article's card, the button of the others; returns where it led.
        fun tap(title: String): Int {
            val position = screen().adapter.currentList.indexOfFirst { it is Notification && it.title == title }
            screen().binding.recycler.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val holder = screen().binding.recycler.findViewHolderForAdapterPosition(position)!!
            (if (holder is ImageCardViewHolder) holder.itemView else holder.itemView.findViewById<View>(R.id.button)!!).performClick()
            waitFor { nav.currentDestination?.id != R.id.notificationsFragment }
            return nav.currentDestination!!.id
        }
        fun argument(name: String) = nav.currentBackStackEntry!!.arguments!!.getLong(name)
        fun back() {
            nav.popBackStack()
            waitFor { (host.primaryNavigationFragment as? NotificationsFragment)?.view != null && shown().size == 7 }
        }

        assertEquals(R.id.articleBottomSheetFragment, tap("Extra water station at 25 km"))
        assertEquals(62L, argument("articleId"))
        back()
        assertEquals(R.id.ranking_list, tap("Official results 5 km fun run"))
        back()
        assertEquals(R.id.tracking, tap("Noor Visser started"))
        assertEquals(50003L, argument("participantId"))
        // The map opens on her race, with her card.
        fun card() = (host.primaryNavigationFragment as? TrackingMapFragment)?.binding?.participantPager?.let { pager ->
            (pager.adapter as TrackingParticipantAdapter?)?.participants?.getOrNull(pager.currentItem)?.name
        }
        waitFor { card() == "Noor Visser" }
        assertEquals("Noor Visser", card())
        back()
        assertEquals(R.id.tracking, tap("Lotte de Vries passed 30 km"))
        assertEquals(50001L, argument("participantId"))
        back()
        assertEquals(R.id.participantDetailBottomSheetFragment, tap("Sanne Dekker finished in 1:24:32"))
        assertEquals(50007L, argument("participantId"))
    }
}
