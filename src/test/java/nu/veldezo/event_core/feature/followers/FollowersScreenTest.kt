package nu.veldezo.event_core.feature.followers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The global profile's followers count opens the followers: the stand-in server's seven, five to a
 * page; a tapped one is removed after a confirmation (on the server too), and back returns.
 */
class FollowersScreenTest : StandInTest() {

    @Test
    fun followersCountListsPagesRemovesAfterAskingAndGoesBack() {
        val main = StandIn.startMain()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // The global profile: the bottom navigation's profile item (without an event).
        waitFor { main.mainViewModel.profile.value != null }
        main.findViewById<View>(R.id.profile)!!.performClick()
        waitFor { host.primaryNavigationFragment is ProfileFragment }
        val profile = host.primaryNavigationFragment as ProfileFragment
        waitFor { (profile.childFragmentManager.findFragmentById(R.id.fragmentContainer) as? GlobalProfileFragment)?.view != null }
        waitFor { profile.viewModel.profile.value != null }
        StandIn.closeNewsletter(main, profile)
        main.findViewById<TextView>(R.id.followers)!!.performClick()
        waitFor { host.primaryNavigationFragment is FollowersFragment && host.primaryNavigationFragment!!.view != null }
        val followers = host.primaryNavigationFragment as FollowersFragment
        val list = followers.requireView().findViewById<RecyclerView>(R.id.recycler)!!

        // The first page, then the second once the list's end (its loading row) is shown.
        waitFor { followers.adapter.items.size == 5 }
        list.scrollToPosition(5)
        waitFor { followers.adapter.items.size == 7 }
        list.scrollToPosition(6)
        waitFor { "Anonymous user" in texts(list) }

        // Tapping a follower asks first; remove drops it, here and on the server.
        list.scrollToPosition(0)
        waitFor { "Lotte de Vries" in texts(list) }
        StandIn.views(list).first { it is TextView && it.text == "Lotte de Vries" }.let { (it.parent as View).performClick() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Remove Lotte de Vries?", dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        dialog.findViewById<TextView>(R.id.positive_text_view)!!.performClick()
        waitFor { "Lotte de Vries" !in texts(list) }
        assertEquals(6, followers.adapter.items.size)
        assertEquals(6, StandIn.server.followers().size)

        // Back returns to the profile.
        followers.requireView().findViewById<View>(R.id.back)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, main.getNavController().currentDestination?.id)
    }
}
