package participantphoto

import androidx.lifecycle.ViewModel
import repository.ClassRepository

/** No screen in the tree reads a member of this view model yet. */
class ParticipantPhotoViewModel(val classRepository: ClassRepository) : ViewModel()
