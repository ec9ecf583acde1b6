package sources

import repository.ParticipantRepository
import repository.PurchaseStore

/**
 * One of the two flows of LiveTrackingViewModel (position, paces: kinds 1 and 0 in
 * SwitchingProvider case 18).
 */
class ParticipantTrackingSettings(
    val participantRepository: ParticipantRepository,
    val participantsRepository: PurchaseStore,
    val kind: Int,
)
