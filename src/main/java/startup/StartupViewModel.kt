package startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import repository.PurchaseStore

/** Built by SwitchingProvider (case 3) from the saved state, the Application and provider17. */
class StartupViewModel(
    val savedStateHandle: SavedStateHandle,
    application: Application,
    val participantsRepository: PurchaseStore,
) : AndroidViewModel(application)
