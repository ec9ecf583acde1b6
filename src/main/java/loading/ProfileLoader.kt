package loading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ClassRepository
import repository.ProfileRepository
import repository.PurchaseStore
import repository.RaceRepository

/** A view model despite its name; no screen in the tree reads a member of it yet. */
class ProfileLoader(
    val savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository,
    val purchaseStore: PurchaseStore,
    val raceRepository: RaceRepository,
    val classRepository: ClassRepository,
) : ViewModel()
