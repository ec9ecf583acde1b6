/*
 * Shows one participant row: name, progress label, progress donut and a time or status label.
 * bindParticipant can be called again on the same holder, and duringTracking does this once per
 * second to refresh a live row. recycle clears the avatar when the row is recycled. Click handling
 * and the donut colour are set only once, when the holder is created.
 */
package app.participant.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import extensions.onItemClick
import app.ui.binding.FollowerItemBinding
import app.event.ActiveEvent
import coil.util.CoilUtils
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import app.list.percent
import app.ui.misc.RecycleAware

/**
 * Viewholder that shows and updates the race progress for a participant
 */
class ParticipantRowViewHolder(
    private val binding: FollowerItemBinding,
    private val lifecycleOwner : Fragment,
    dispatchers: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), RecycleAware {
    var trackingJob : Job? = null

    init {
        // Live updates run unless only the route feature is enabled
        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
            // The click listener is attached only when ROUTE is off or LIVE_TRACKING is on; with
            // ROUTE on and LIVE_TRACKING off the row cannot be clicked.
            onItemClick(this, dispatchers)
        }
        // The colour is read once here, so a later change to the active event's colour does not
        // reach rows that already exist.
        binding.progressDonut.setFinishedStrokeColor(ActiveEvent.getSecondaryColor())
    }

    override fun recycle() {
        val image = binding.imageView
        // Disposing the pending Coil request stops a late image load from filling a row that has
        // been reused for another participant.
        CoilUtils.dispose(image)
        binding.imageView.setImageDrawable(null)
    }

    fun bindParticipant(participant: Participant, raceState: RaceState?) {
        // Progress is measured from the last split, or from the start time if the participant has
        // no split yet.
        val progressInfo = participant.progressInfo(participant.lastSplit ?: participant.startTime)
        // The name uses the raceState passed in, while the time label below uses the participant's
        // own state.raceState. orEmpty turns a null name into an empty string.
        binding.statusText.text = when(raceState) {
            RaceState.BEFORE -> participant.name
            RaceState.DURING,
            RaceState.AFTER,
            null -> participant.displayName()
        }.orEmpty()
        binding.initialsText.text = progressInfo.formatLabel(binding.root.context, null)
        binding.progressDonut.progress = progressInfo.percent

        // Update label during/after race
        binding.timeText.text = when (participant.state.raceState) {
            RaceState.BEFORE -> ""
            RaceState.DURING -> participant.statusLabel()
            // After the race, participants who did not finish or were disqualified get an empty
            // label instead of a status.
            RaceState.AFTER -> when (participant.state) {
                ParticipantState.DID_NOT_FINISH,
                ParticipantState.DISQUALIFIED -> ""
                else -> participant.statusLabel()
            }
        }
    }
}
