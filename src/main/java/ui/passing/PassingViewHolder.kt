/*
 * Shows one replay passing in a list row: status text, a progress view and a duration, all taken
 * from statusProvider each time updateStatus runs. replayPassingLoop refreshes the row every
 * second, and replayPassingOnce refreshes it a single time. recycle clears the row's image when
 * the row is reused.
 */
package ui.passing

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import datetime.formatDuration
import extensions.onItemClick
import kotlinx.coroutines.Job

import app.event.ActiveEvent
import java.time.Duration
import app.ui.misc.RecycleAware

import coil.util.CoilUtils


import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.databinding.PassingItemBinding

class PassingViewHolder(val binding: PassingItemBinding, val lifecycleOwner: LifecycleOwner, val statusProvider: suspend (ReplayPassing) -> Pair<Double, Duration>, units: (Int) -> Any?) : RecyclerView.ViewHolder(binding.root), RecycleAware {

  var job: Job? = null

  init {
    onItemClick(this, units)

    // The finished part of the progress view takes the active event's secondary color, set once
    // per holder.
    binding.progressView.finishedStrokeColor = ActiveEvent.getSecondaryColor()
  }

  suspend fun updateStatus(passing: ReplayPassing, totalTime: Double) {
    // Suspends until statusProvider yields the passing's elapsed time and its duration.
    val (time, duration) = statusProvider(passing)

    // If totalTime is 0, the progress division gives Infinity or NaN, which toInt turns into
    // Int.MAX_VALUE or 0; a time above the total gives more than 100.
    binding.apply {
      val context = root.context
      // A finish passing shows only its own time. Every other loop type also shows the total time
      // of the replay.
      statusText.text = when (passing.type) {
        TimingLoopType.FINISH -> context.getString(
          R.string.general_participant_status_after_finished,
          replayTimeText(time, true)
        )
        else -> context.getString(
          R.string.general_participant_status_during,
          replayTimeText(time, false),
          replayTimeText(totalTime, true)
        )
      }

      // Elapsed percentage of the total, e.g. 1800 over 3600 gives 50.
      progressView.progress = (time / totalTime * 100).toInt()

      durationText.text = duration.formatDuration(false, passing.type == TimingLoopType.FINISH)
    }
  }

  /**
   * Runs when the row is reused: dispose cancels any pending Coil load so a late result cannot
   * fill the reused image, and then the old drawable is dropped.
   */
  override fun recycle() = clearImage()

  fun clearImage() {
    CoilUtils.dispose(binding.image)
    binding.image.setImageDrawable(null)
  }

  companion object {
    val DEFAULT_STATE = 0
  }
}
