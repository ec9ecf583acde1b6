package replay

import android.view.View

/**
 * The views of a replay participant card (item_replay_participant) that ParticipantAdapter binds:
 * [container] is the card itself, [layout] its content.
 */
class ReplayParticipantBinding(
    val container: View,
    val layout: View,
    val followButton: View,
    val image: View,
    val initials: View,
    val name: View,
    val progress: View,
    val variant: Int,
)
