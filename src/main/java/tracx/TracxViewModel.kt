package tracx

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import compare.CompareState
import compare.ComparisonColors
import kotlinx.coroutines.launch
import repository.PurchaseStore

/**
 * The comparison with other tracked participants (CompareToTracxFragment): the participant and the
 * finishers of its race who have Tracx Plus, as the server reports it.
 */
class TracxViewModel : ViewModel() {

    val state = MutableLiveData(CompareState())

    var colors = ComparisonColors(0, emptyMap())
        private set

    fun load(participants: PurchaseStore, participantId: Long) {
        viewModelScope.launch {
            val (loadedColors, loaded) = CompareState.load(participants, participantId) { it.tracxPlus == true } ?: return@launch
            colors = loadedColors
            state.value = loaded
        }
    }
}
