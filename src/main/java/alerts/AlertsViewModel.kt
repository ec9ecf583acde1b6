package alerts

import androidx.lifecycle.ViewModel
import repository.AlertRepository

/** The alerts screen's view model; no screen in the tree reads a member of it yet. */
class AlertsViewModel(val alertRepository: AlertRepository) : ViewModel()
