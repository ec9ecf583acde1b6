package app.mellarel

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import nu.veldezo.event_core.databinding.ItemMellarelStatsBinding

/** Holder of one sport of a mellarel race; [job] is its running duration ticker, if any. */
class MellaRelStatsViewHolder(
  val binding: ItemMellarelStatsBinding,
  val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {
  var job: Job? = null
}
