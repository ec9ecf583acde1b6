package races

import androidx.lifecycle.ViewModel
import app.race.RoleSelectionHandler
import repository.RaceRepository

/** Built by SwitchingProvider (case 36) from provider25 and a RoleSelectionHandler (kind 18). */
class RaceViewModel(
    val raceRepository: RaceRepository,
    val analytics: RoleSelectionHandler,
) : ViewModel()
