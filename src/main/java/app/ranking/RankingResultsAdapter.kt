/*
 * Shows a ranking's participants as rows, matched across list updates by participant id. Each row
 * gets a click callback that looks up the participant at the tapped position. Binding cancels the
 * row's old tracking job, resets the holder, binds the participant with raceState, and starts a
 * new job only for participants whose own state is DURING. Recycling a row cancels its job.
 */
package app.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.participant.ui.ParticipantRowViewHolder
import app.participant.ui.duringTracking
import app.ui.binding.FollowerItemBinding
import extensions.launchOnLifecycle
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The participants of a ranking, in ranking order. [raceState] is the state of the ranking's race;
 * while it runs each row refreshes itself once a second while the fragment is resumed.
 */
class RankingResultsAdapter(
    private val lifecycleOwner: Fragment,
    private val onParticipantClick: (Participant) -> Unit,
) : ListAdapter<Participant, ParticipantRowViewHolder>(DIFF) {

    /**
     * Read only when a row binds, so a change reaches only rows bound again afterwards.
     */
    var raceState: RaceState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantRowViewHolder {
        val binding = FollowerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_ranking_result, parent, false))
        return ParticipantRowViewHolder(binding, lifecycleOwner) { position -> onParticipantClick(getItem(position)) }
    }

    override fun onBindViewHolder(holder: ParticipantRowViewHolder, position: Int) {
        val participant = getItem(position)
        // A reused holder may still carry the job of the participant it showed before; cancelling
        // first leaves at most one job per row.
        holder.trackingJob?.cancel()
        holder.recycle()
        holder.bindParticipant(participant, raceState)
        // The participant's own race state decides this, not raceState.
        if (participant.state.raceState == RaceState.DURING) {
            holder.trackingJob = launchOnLifecycle(
                lifecycleOwner.viewLifecycleOwner, Lifecycle.State.RESUMED, duringTracking(holder, participant, RaceState.DURING)
            )
        }
    }

    override fun onViewRecycled(holder: ParticipantRowViewHolder) {
        holder.trackingJob?.cancel()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Participant>() {
            override fun areItemsTheSame(oldItem: Participant, newItem: Participant) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Participant, newItem: Participant) = oldItem == newItem
        }
    }
}
