/*
 * Handles row clicks for ParticipantAdapter, given the clicked adapter position: kind 0 asks to
 * add participants, and any other kind sends a follow click.
 */
package replay

import nu.veldezo.event_core.data.model.Participant
import racelist.SelectableItem

class ParticipantActionLambda(
    val owner: ParticipantAdapter,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Click on the 'add participants' item
        0 -> {
            // The position is not used; the cast only rejects a non-Int argument.
            p1 as Int
            owner.selectionCallback.onAddParticipant()
            Unit
        }
        else -> {
            val position = p1 as Int
            // The position must hold a SelectableItem in the current list.
            val (profile, _) = owner.currentList[position] as SelectableItem<Participant>
            owner.onFollowClick(profile)
            Unit
        }
    }
}
