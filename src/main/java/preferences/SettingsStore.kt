package preferences

import androidx.lifecycle.ViewModel
import repository.PurchaseStore

/** Built by SwitchingProvider (case 15) from provider17. */
class SettingsStore(
    val participantsRepository: PurchaseStore,
) : ViewModel()
