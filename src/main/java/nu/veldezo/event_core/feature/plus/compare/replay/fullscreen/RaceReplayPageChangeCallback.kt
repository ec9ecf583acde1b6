package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * SelfiePageChangeListener's kind 6, split off for the race replay pager: on a page selection it
 * reads the participant pager container of [fragment].
 */
class RaceReplayPageChangeCallback(val fragment: RaceReplayFullScreenFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val container: View = fragment.binding.participantPagerContainer
        container.visibility
    }
}
