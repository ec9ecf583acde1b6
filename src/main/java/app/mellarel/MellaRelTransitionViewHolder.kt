package app.mellarel

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import bindings.CarouselBinding
import kotlinx.coroutines.Job

/** Holder of a transition between two sports; [job] is its running duration ticker, if any. */
class MellaRelTransitionViewHolder(
  val binding: CarouselBinding,
  val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {
  var job: Job? = null
}
