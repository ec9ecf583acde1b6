package listeners

import com.google.android.material.slider.Slider
import java.time.Duration
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/** Slider changes; kind 3: the race replay's seek bar, in seconds, seeks the replay when the user moves it. */
class SliderChangeListener(val kind: Int, val fragment: RaceReplayFullScreenFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            fragment.replayViewModel.resetSeekPosition(Duration.ofSeconds(value.toLong()))
        }
    }
}
