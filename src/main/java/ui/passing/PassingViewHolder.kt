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

import com.google.android.gms.internal.measurement.q1_2

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.databinding.PassingItemBinding

class PassingViewHolder(val binding: PassingItemBinding, val lifecycleOwner: LifecycleOwner, val statusProvider: suspend (ReplayPassing) -> Pair<Double, Duration>, units: (Int) -> Any?) : RecyclerView.ViewHolder(binding.root), RecycleAware {

  var job: Job? = null

  init {
    onItemClick(this, units)

    // The finished part of the progress ring uses the event's secondary color.
    binding.progressView.finishedStrokeColor = ActiveEvent.secondaryColor
  }

  suspend fun updateStatus(passing: ReplayPassing, totalTime: Double) {
    // time feeds the status text and the progress, and duration feeds the duration label.
    val (time, duration) = statusProvider(passing)

    binding.apply {
      val context = root.context
      // A finish passing shows only the total time. Every other loop type also shows the time at
      // this passing.
      statusText.text = when (passing.g) {
        TimingLoopType.FINISH -> context.getString(
          R.string.general_participant_status_after_finished,
          q1_2.l(totalTime, context, true, 0, 28)
        )
        else -> context.getString(
          R.string.general_participant_status_during,
          q1_2.l(time, context, false, 2, 24),
          q1_2.l(totalTime, context, true, 0, 28)
        )
      }

      // Elapsed fraction of the total, e.g. 1800 over 3600 gives 0.5.
      progressView.progress = (time / totalTime).toFloat()

      durationText.text = duration.formatDuration(false, passing.g == TimingLoopType.FINISH)
    }
  }

  override fun clearImage() {
    // Drops the shown image so a recycled holder does not keep the previous passing's picture.
    CoilUtils.dispose(binding.image)
    binding.image.setImageDrawable(null)
  }

  companion object {
    val DEFAULT_STATE = 0
  }
}
