package raceselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.RaceRepository

/** Built by SwitchingProvider (case 37) from the saved state and provider25. */
class RaceSelectionViewModel(
    val savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : ViewModel()
