package ui.passing

import androidx.recyclerview.widget.RecyclerView
import extensions.onViewClick
import replay.ReplayParticipantBinding

/** A participant card of the race replay; its follow button reports the holder's position to [onFollowClick]. */
class ParticipantViewHolder(
    val binding: ReplayParticipantBinding,
    val currentUserId: Long,
    onFollowClick: (Int) -> Any?,
) : RecyclerView.ViewHolder(binding.container) {

    init {
        onViewClick(this, binding.followButton, onFollowClick)
    }
}
