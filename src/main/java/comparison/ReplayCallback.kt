/*
 * Turns the race replay screen's observed values into view updates, chosen by kind. Every call
 * first reads the fragment's replay view model, binding, control view and passing adapter, so
 * these must exist whenever any observer fires. The adapter's colorMapping, scale and list are
 * shared state: kind 2 adds colours, and kinds 3 and 5 resubmit passings. Kinds without a branch,
 * such as 9, restart the replay.
 */
package comparison

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import java.time.Duration
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import replay.ReplayPassingAdapter
import ui.passing.replayTimeText

/**
 * The race replay screen's callbacks: 0 map ready, 2 comparison form, 3 replay clock, 4 speed,
 * 5 participants, 6 Tracx Plus availability, 7 playing, 8 waiting for data, 9 back pressed.
 */
class ReplayCallback(val fragment: RaceReplayFullScreenFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.replayViewModel
        val binding = fragment.binding
        val controls = binding.replayBottomSheet.replayControlView
        val adapter = fragment.passingAdapter as ReplayPassingAdapter
        when (kind) {
            // The controls come up over the map.
            0 -> BottomSheetBehavior.from(binding.replayBottomSheet.root).state = BottomSheetBehavior.STATE_COLLAPSED
            2 -> {
                // putAll keeps colours already mapped and overwrites those the form repeats. The
                // full rebind lets cards already shown pick up the new colours.
                adapter.colorMapping.putAll((value as ComparisonForm).colorsById)
                adapter.notifyDataSetChanged()
            }
            // The clock: the seek bar in seconds, the time beside it, and each card's passing.
            3 -> {
                val seekbar = controls.seekbarView as Slider
                val total = viewModel.totalSeconds.toFloat()
                // A Slider needs valueTo above valueFrom, so maxOf keeps the range at least 1 when
                // the total is 0.
                seekbar.valueTo = maxOf(total, 1f)
                // A Slider rejects a value outside its range, so the time is clamped. For example,
                // a total of 3600 and a replay time of 3700 put the thumb at 3600.
                seekbar.value = minOf(viewModel.replayTime.value.seconds.toFloat(), seekbar.valueTo)
                (controls.secondaryView as android.widget.TextView).text = replayTimeText(viewModel.replayTime.value.seconds.toDouble(), false)
                controls.seekbarMaxText.text = replayTimeText(total.toDouble(), false)
                adapter.submitList(viewModel.passings())
            }
            4 -> controls.counterText.text = fragment.getString(R.string.replay_speed, value as Int)
            5 -> {
                // Cards already bound keep the scale they were bound with: all are bound again.
                adapter.scale = viewModel.totalSeconds.toDouble()
                adapter.submitList(viewModel.passings())
                adapter.notifyDataSetChanged()
                // The page dots appear only when the list has two or more participants.
                binding.pageIndicator.visibility = if ((value as List<*>).size > 1) View.VISIBLE else View.GONE
            }
            6 -> {
                // Comparing with true makes null count as unavailable.
                val available = value == true
                binding.playButton.isEnabled = available
                listOf(controls.firstButtonView, controls.secondButtonView, controls.tertiaryView, controls.seekbarView)
                    .forEach { it.isEnabled = available }
            }
            7 -> {
                val text = fragment.getString(if (value == true) R.string.replay_pause else R.string.replay_play)
                binding.playButton.text = text
                (controls.secondButtonView as android.widget.Button).text = text
            }
            // Play is enabled only when no data is awaited and availability is true, so this kind
            // cannot enable a button that kind 6 disabled.
            8 -> binding.playButton.isEnabled = value != true && viewModel.isAvailable.value == true
            else -> fragment.restartReplay()
        }
    }
}
