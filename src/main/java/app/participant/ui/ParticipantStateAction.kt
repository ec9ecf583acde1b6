/*
 * Provides one callable whose action is chosen by kind, so the payload must be the type that kind
 * expects or the cast throws. Kinds 0 and 2 require a non-null participant. Kind 1 builds a
 * result, and any other kind compares participant ids.
 */
package app.participant.ui

import android.view.View
import android.widget.TextView
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import participantdata.ParticipantDetailState

/**
 * Shared callback for participant views; [kind] selects which action runs.
 */
class ParticipantStateAction(
    private val participant: Participant?,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(payload: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 applies the participant to a state button and turns off its loading
                // state.
                val button = payload as EventProfileStateButton
                button.setProfileState(participant!!)
                button.setLoading(false)
                return Unit
            }
            1 -> {
                // A null state gives an empty list, and a missing participant counts as BEFORE.
                val state = payload as ParticipantDetailState?
                val items = state?.items ?: emptyList()
                val raceState = participant?.state?.raceState ?: RaceState.BEFORE
                return Pair(items, raceState)
            }
            2 -> {
                val view = payload as TextView
                view.visibility = if (participant!!.hidden) View.GONE else View.VISIBLE
                return Unit
            }
            else -> {
                // The match is by id only, and it is false when this action has no participant.
                val other = payload as Participant
                return participant != null && other.id == participant.id
            }
        }
    }
}
