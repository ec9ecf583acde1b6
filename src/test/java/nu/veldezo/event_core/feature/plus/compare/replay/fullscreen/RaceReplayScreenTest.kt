package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.TimingLoopType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StandIn
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import stubserver.StandInTest
import java.time.Duration

/**
 * The race replay of two finishers of the half marathon (race_replay_graph's full screen; the
 * replay screen that opens it in the app is not in the tree). Without a
 * Tracx Plus purchase play stays off; with the purchase the server records, the passing pager
 * shows both runners, faster doubles the speed, play runs the clock to the end and a seek shows
 * one runner finished.
 */
class RaceReplayScreenTest : StandInTest() {

    private fun openReplay(main: nu.veldezo.event_core.feature.main.MainActivity): RaceReplayFullScreenFragment {
        // The graph's own start screen (RaceReplayFragment) is not in the tree: the graph opens on
        // the full screen instead, with the participants the replay screen would give it.
        val nav = main.getNavController()
        (nav.graph.findNode(R.id.race_replay_graph) as NavGraph).setStartDestination(R.id.raceReplayFullScreenFragment)
        nav.navigate(R.id.race_replay_graph, bundleOf("participantId" to 50007L, "comparedParticipantId" to 50008L))
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? RaceReplayFullScreenFragment)?.view != null }
        val replay = host.primaryNavigationFragment as RaceReplayFullScreenFragment
        waitFor { replay.replayViewModel.isWaitingForData.value == false }
        return replay
    }

    @Test
    fun replayShowsBothRunnersAndPlayMovesTheClock() {
        val main = StandIn.openSampleEvent()
        // No purchase: the replay is locked and play leaves the clock at the start.
        val locked = openReplay(main)
        assertFalse(locked.binding.playButton.isEnabled)
        locked.binding.playButton.performClick()
        assertEquals(false, locked.replayViewModel.isPlaying.value)
        main.getNavController().popBackStack()
        waitFor { main.supportFragmentManager.fragments.first().childFragmentManager.fragments.none { it is RaceReplayFullScreenFragment } }

        StandIn.server.purchaseTracxPlus(50007L)
        val replay = openReplay(main)
        val adapter = replay.passingAdapter as replay.ReplayPassingAdapter
        waitFor { adapter.currentList.size == 2 }
        assertEquals(listOf("Sanne Dekker", "Thijs Brouwer"), adapter.currentList.map { it.name })
        // The replay lasts as long as the slower runner's race: 1:26:09.
        assertEquals(5169L, replay.replayViewModel.totalSeconds)
        val controls = replay.binding.replayBottomSheet.replayControlView
        assertEquals("1:26:09", controls.seekbarMaxText.text.toString())
        // Sanne's card: her name and, at the start of the replay, her progress out of the replay's length.
        waitFor { "Racing: 0:00 of 1:26:09" in texts(replay.binding.replayPassingPager) }
        val card = texts(replay.binding.replayPassingPager)
        assertTrue(card.toString(), "Sanne Dekker" in card && "Racing: 0:00 of 1:26:09" in card)
        StandIn.assertRoundButtonsSmall(replay.requireView())

        // Faster; play and pause; play again: the clock runs to the end of the replay and stops there.
        assertTrue(replay.binding.playButton.isEnabled)
        controls.firstButtonView.performClick()
        assertEquals("2x", controls.counterText.text.toString())
        replay.binding.playButton.performClick()
        assertEquals(true, replay.replayViewModel.isPlaying.value)
        assertEquals(main.getString(R.string.replay_pause), replay.binding.playButton.text.toString())
        replay.binding.playButton.performClick()
        assertEquals(false, replay.replayViewModel.isPlaying.value)
        replay.binding.playButton.performClick()
        waitFor { replay.replayViewModel.isPlaying.value == false }
        assertEquals(Duration.ofSeconds(5169), replay.replayViewModel.replayTime.value)
        assertEquals("1:26:09", (controls.secondaryView as TextView).text.toString())

        // A seek past Sanne's finish (1:24:32): her card shows the finish, Thijs is still racing.
        replay.replayViewModel.resetSeekPosition(Duration.ofSeconds(5100))
        waitFor { adapter.currentList.map { it.type } == listOf(TimingLoopType.FINISH, TimingLoopType.SPLIT) }
        assertEquals("1:25:00", (controls.secondaryView as TextView).text.toString())
        assertEquals(listOf(TimingLoopType.FINISH, TimingLoopType.SPLIT), adapter.currentList.map { it.type })
        waitFor { "Finished in 1:24:32" in texts(replay.binding.replayPassingPager) }
        assertTrue(texts(replay.binding.replayPassingPager).toString(), "Finished in 1:24:32" in texts(replay.binding.replayPassingPager))
    }
}
