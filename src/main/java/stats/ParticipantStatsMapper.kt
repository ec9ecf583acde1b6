package stats

import nu.veldezo.event_core.data.model.Participant

/**
 * Maps a stored statistics value of [participant] for a LiveData; [kind] selects the value.
 * 1: the participant's mellarel stats (a List<MellaRelStatsItem>, null without a stored row),
 * given as an empty list when none are stored.
 */
class ParticipantStatsMapper(private val participant: Participant?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> value as List<*>? ?: emptyList<Any?>()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
