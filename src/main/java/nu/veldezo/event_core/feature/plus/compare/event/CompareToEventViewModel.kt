/*
 * Each load call runs on viewModelScope and publishes the comparison through state, while colors
 * keeps the comparison colours from the same result.
 */
package nu.veldezo.event_core.feature.plus.compare.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import compare.CompareNavigationViewModel
import compare.CompareState
import compare.ComparisonColors
import kotlinx.coroutines.launch
import repository.PurchaseStore

/** The comparison with the race (CompareToEventFragment): the participant and the other finishers of its race. */
class CompareToEventViewModel : CompareNavigationViewModel() {

    val state = MutableLiveData(CompareState())

    var colors = ComparisonColors(0, emptyMap())
        private set

    fun load(participants: PurchaseStore, participantId: Long) {
        viewModelScope.launch {
            // The filter lambda accepts every finisher, and a null result leaves colors and state
            // unchanged.
            val (loadedColors, loaded) = CompareState.load(participants, participantId) { true } ?: return@launch
            // Set before state so that observers of state read matching colours.
            colors = loadedColors
            state.value = loaded
        }
    }
}
