package notificationssync

import androidx.lifecycle.ViewModel
import repository.NotificationRepository

/** No screen in the tree reads a member of this view model yet. */
class NotificationsSyncViewModel(val notificationRepository: NotificationRepository) : ViewModel()
