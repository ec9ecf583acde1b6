package comparison

import android.view.View
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/**
 * The race replay screen's buttons: 0 play (also 2, the sheet's play/pause), 1 slower, 3 faster,
 * 4 close.
 */
class ReplayClickListener(val fragment: RaceReplayFullScreenFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.replayViewModel
        when (kind) {
            0, 2 -> if (viewModel.isPlaying.value == true) viewModel.pause() else viewModel.play()
            1 -> viewModel.slower()
            3 -> viewModel.faster()
            else -> fragment.restartReplay()
        }
    }
}
