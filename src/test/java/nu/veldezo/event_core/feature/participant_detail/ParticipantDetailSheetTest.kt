package nu.veldezo.event_core.feature.participant_detail

import android.widget.TextView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import org.robolectric.annotation.Config
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** A finished participant's row opens its detail sheet on the after page, with its splits and statistics; the follow button follows it, and a second click unfollows it. */
// A tall screen, so that the splits below the sheet's header are laid out.
@Config(qualifiers = "h1600dp")
class ParticipantDetailSheetTest : StandInTest() {

    @Test
    fun aFinishedParticipantShowsItsResultAndIsFollowed() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        val sheet = StandIn.openParticipant(main, "Half marathon", "Sanne Dekker")
        assertEquals(50007L, sheet.args.participantId)
        // Finished: the after page, with the participant's name and start number in the header.
        waitFor { sheet.childFragmentManager.fragments.any { it is ParticipantDetailAfterFragment && it.view != null } }
        assertTrue(sheet.childFragmentManager.fragments.single() is ParticipantDetailAfterFragment)
        val after = sheet.childFragmentManager.fragments.single() as ParticipantDetailAfterFragment
        // Its splits, as the stand-in server serves them; the first row with its pace and time.
        waitFor { "Start - 10 km" in texts(after.binding.splits) }
        assertEquals(listOf("Start - 10 km", "10 km - Finish"), after.splitsAdapter.currentList.map { (it as Split).label })
        val shown = texts(sheet.requireView())
        listOf("Sanne Dekker", "201", "Start - 10 km", "4:01 /km", "40:10").forEach { assertTrue(it, it in shown) }
        // Its statistics: 21.1 km from 10:00:05 to 11:24:37.
        waitFor { "1:24:32" in texts(after.binding.statsRecycler) }
        val stats = texts(after.binding.statsRecycler)
        listOf(
            main.getString(R.string.participant_detail_statistics_distance), main.getString(R.string.participant_detail_statistics_average_pace),
            main.getString(R.string.participant_detail_statistics_finish_time), "4:00 /km", "1:24:32",
        ).forEach { assertTrue("$it in $stats", it in stats) }
        // The sheet reads down, whole on screen: the header, the statistics, then the buttons.
        fun stat(title: Int) = StandIn.views(after.binding.statsRecycler).first { it is TextView && it.text == main.getString(title) }
        val titles = listOf(R.string.participant_detail_statistics_distance, R.string.participant_detail_statistics_average_pace,
            R.string.participant_detail_statistics_finish_time, R.string.participant_detail_statistics_overall_position)
        with(sheet.binding) {
            StandIn.assertReadsDown(name, startNumber, *titles.map(::stat).toTypedArray(), shareButton, thisIsMeButton, topFollowButton, onScreen = true)
        }
        StandIn.assertRoundButtonsSmall(sheet.requireView())

        // Follow: the participant joins the followed ones and the button is checked.
        assertTrue(!sheet.binding.topFollowButton.isChecked)
        StandIn.tap(sheet.requireView(), "Follow")
        waitFor { 50007L in sheet.followedIds }
        assertTrue(50007L in sheet.followedIds)
        assertTrue(sheet.binding.topFollowButton.isChecked)

        // Unfollow: a second click takes the participant out again.
        StandIn.tap(sheet.requireView(), "Follow")
        waitFor { 50007L !in sheet.followedIds }
        assertTrue(!sheet.binding.topFollowButton.isChecked)
    }
}
