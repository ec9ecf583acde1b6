package weatherdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.WeatherRepository

/** Built by SwitchingProvider (case 67) from the saved state and provider50. */
class WeatherDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val weatherRepository: WeatherRepository,
) : ViewModel()
