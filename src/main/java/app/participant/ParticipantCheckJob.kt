/*
 * Compares the stored profile's participant with the one the view model currently shows.
 */
package app.participant

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/** Flags [isOwnParticipant] when the profile's participant is the shown one, otherwise [participantNotFound] */
internal suspend fun ParticipantViewModel.checkParticipant() {
    val profile: Profile? = profileRepository.getProfile()
    val participant: Participant? = profile?.participant

    when {
        // A missing profile, a missing participant or a null id all count as not found.
        participant?.id == null -> {
            participantNotFound.value = true
        }
        // Reaching here means participant.id is non-null.
        participantLiveData.value?.id == participant.id -> {
            isOwnParticipant.value = true
        }
        else -> {
            participantNotFound.value = true
        }
    }
}
