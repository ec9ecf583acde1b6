package racelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import model.RaceRow
import repository.RaceRepository

/**
 * The races of the active event for the race list sheet, the one of the navigation argument
 * selectedRaceId marked as selected.
 */
class RaceListViewModel(
    savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : ViewModel() {

    val selectedRaceId: Long = savedStateHandle.get<Long>("selectedRaceId") ?: -1L

    val races: LiveData<List<RaceRow>> = raceRepository.getRaces().map { races ->
        races.map { RaceRow(it, it.id == selectedRaceId) }
    }
}
