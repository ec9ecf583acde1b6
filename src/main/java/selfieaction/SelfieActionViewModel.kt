package selfieaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import repository.TrackRepository

/**
 * The actions on one selfie of the timeline (navigation arguments imageUrl, selfieId): share it,
 * take a new one, or remove it; [doneEvent] tells once the removal has been answered.
 */
class SelfieActionViewModel(
    savedStateHandle: SavedStateHandle,
    private val selfieRepository: TrackRepository,
) : ViewModelBase() {

    val imageUrl: String? = savedStateHandle.get<String>("imageUrl")
    val selfieId: Long = savedStateHandle.get<Long>("selfieId") ?: -1L

    /** The picked action (share or new selfie), for the sheet to carry out. */
    val actionEvent = SingleLiveEvent<SelfieAction>()

    /** The selfie has been removed (true) or its removal failed (false). */
    val doneEvent = SingleLiveEvent<Boolean>()

    fun onActionClick(action: SelfieAction) {
        if (action != SelfieAction.REMOVE) {
            actionEvent.value = action
            return
        }
        viewModelScope.launch {
            startLoading()
            val result = selfieRepository.removeSelfie(selfieId)
            stopLoading()
            doneEvent.value = result.error == null
        }
    }
}
