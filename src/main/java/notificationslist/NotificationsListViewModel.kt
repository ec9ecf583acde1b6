package notificationslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.NotificationRepository

/** No screen in the tree reads a member of this view model yet. */
class NotificationsListViewModel(
    val savedStateHandle: SavedStateHandle,
    val notificationRepository: NotificationRepository,
) : ViewModel()
