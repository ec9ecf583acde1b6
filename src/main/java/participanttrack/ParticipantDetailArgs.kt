package participanttrack

import androidx.lifecycle.ViewModel
import repository.TrackRepository

/** Built by SwitchingProvider (case 50) from provider76; not the args.ParticipantDetailArgs parcelable. */
class ParticipantDetailArgs(
    val trackRepository: TrackRepository,
) : ViewModel()
