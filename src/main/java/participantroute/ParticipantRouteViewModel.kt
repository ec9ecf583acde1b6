package participantroute

import androidx.lifecycle.ViewModel
import repository.ClassRepository

/** No screen in the tree reads a member of this view model yet. */
class ParticipantRouteViewModel(val classRepository: ClassRepository) : ViewModel()
