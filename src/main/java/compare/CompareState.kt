package compare

import app.event.ActiveEvent
import java.time.Duration
import nu.veldezo.event_core.data.model.Participant
import repository.PurchaseStore

/** What a comparison screen shows: the participants compared, fastest first. */
data class CompareState(val items: List<ComparedParticipant> = emptyList()) {

    companion object {
        /**
         * Loads [participantId] and the finished participants of its race that [keep] selects; the
         * participant has the event's colour, the others the comparison's. Null when the participant
         * cannot be loaded.
         */
        suspend fun load(store: PurchaseStore, participantId: Long, keep: (Participant) -> Boolean): Pair<ComparisonColors, CompareState>? {
            val own = store.fetchParticipant(participantId).data ?: return null
            val others = store.loadRaceParticipants(null, own.raceId, null).data?.items.orEmpty()
                .filter { it.id != own.id && it.finishTime != null && keep(it) }
            val colors = ComparisonColors.of(own.id, ActiveEvent.getPrimaryColor(), others.map { it.id })
            val items = (listOf(own) + others).map {
                ComparedParticipant(colors.colorsById[it.id] ?: colors.ownColor, raceSeconds(it), it)
            }
            return Pair(colors, CompareState(items.sortedBy { it.points }))
        }

        /** The participant's time from its start to its finish, in seconds. */
        fun raceSeconds(participant: Participant): Long {
            val start = participant.startTime ?: return 0L
            val end = participant.finishTime ?: return 0L
            return Duration.between(start, end).seconds
        }
    }
}
