package session

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of the session, created by MainActivity with the activity. No member
 * of it is read yet; the session changes themselves reach the activity through
 * account.SessionEvents.
 */
class SessionViewModel : ViewModel()
