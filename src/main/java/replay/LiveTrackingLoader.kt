package replay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import common.ByteConfig
import repository.LivePassingRepository
import repository.PurchaseStore
import repository.RaceRepository

/**
 * Built by SwitchingProvider (case 41) from the saved state, provider17, provider59, provider25
 * and two values made fresh for it (LoaderKind(2), ByteConfig(12, 0)).
 */
class LiveTrackingLoader(
    val savedStateHandle: SavedStateHandle,
    val participantsRepository: PurchaseStore,
    val livePassingRepository: LivePassingRepository,
    val raceRepository: RaceRepository,
    val source: LoaderKind,
    val config: ByteConfig,
) : ViewModel()
