package event.participants.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.util.CoilUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.ItemParticipantGlobalBinding

/**
 * The global participant row. [job] is the progress job of the bound participant while the race
 * runs; a tap reports the participant shown at the holder's position.
 */
class ParticipantViewHolder(
    val binding: ItemParticipantGlobalBinding,
    val lifecycleOwner: Fragment,
    onItemClick: (Participant) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var job: Job? = null

    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            val adapter = bindingAdapter as? ListAdapter<*, *>
            if (position != RecyclerView.NO_POSITION && adapter != null) {
                (adapter.currentList[position] as? Participant)?.let(onItemClick)
            }
        }
    }

    /** Clears the previous participant's image before the row is bound again. */
    fun recycle() {
        CoilUtils.dispose(binding.image)
        binding.image.setImageDrawable(null)
    }

    /** Refreshes the donut once a second until the job is cancelled. */
    suspend fun observeProgress(participant: Participant) {
        while (true) {
            binding.progress.setProgress(participant.progress().value)
            delay(1000L)
        }
    }
}
