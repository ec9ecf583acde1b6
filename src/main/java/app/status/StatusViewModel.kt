package app.status

import androidx.lifecycle.ViewModel
import app.model.StatusItem
import kotlinx.coroutines.flow.MutableStateFlow

/** A status screen's state: the item SwitchAdapter 18 replaces. */
data class StatusState(val item: StatusItem? = null)

class StatusViewModel : ViewModel() {
    val state = MutableStateFlow(StatusState())
}
