package sources

import repository.LivePassingRepository
import repository.ParticipantRepository
import repository.ProfileRepository
import repository.PurchaseStore

/**
 * One of the three tickers of LiveTrackingViewModel (elapsed, distance, speed: kinds 1, 2 and 0
 * in SwitchingProvider case 18).
 */
class LivePassingSource(
    val livePassingRepository: LivePassingRepository,
    val participantRepository: ParticipantRepository,
    val participantsRepository: PurchaseStore,
    val profileRepository: ProfileRepository,
    val kind: Int,
)
