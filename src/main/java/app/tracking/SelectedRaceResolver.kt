package app.tracking

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import store.FeatureStore

/**
 * Picks the race to select from [races]: the current selection, else the race
 * of the profile's participant when it is listed, else the stored race when it
 * is listed, else the first race (-1 when there is none).
 */
class SelectedRaceResolver(
    val owner: TrackingViewModel,
    val races: List<Race>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A selection already made wins even when its id is not in races. Only the participant and
        // stored ids are checked against the list.
        val previous = owner.raceId.value as Long?

        val profile = owner.profileRepository.fetchProfile(false).data
        var fromParticipant: Long? = null
        val memberId = profile?.participant
        if (memberId != null) {
            val participant = owner.participantsRepository.dataSource.participant(memberId.id) as Participant?
            val raceId = participant?.race
            // A participant race that is not in races is ignored, and the stored id is tried next.
            if (raceId != null && races.any { it.id == raceId.id }) {
                fromParticipant = raceId.id
            }
        }

        val stored = FeatureStore.storedRaceId()
        var fromStored: Long? = null
        if (stored != null && races.any { it.id == stored }) {
            fromStored = stored
        }

        val first = races.firstOrNull()
        // -1 marks "no race" and is kept only when races is empty and no other source applies.
        var selected = first?.id ?: -1L
        if (previous != null) {
            selected = previous
        } else if (fromParticipant != null) {
            selected = fromParticipant
        } else if (fromStored != null) {
            selected = fromStored
        }

        owner.selectRace(selected)
    }
}
