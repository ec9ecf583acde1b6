package weatherdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.WeatherRepository

/** Built by SwitchingProvider (case 67) from the saved state and provider50. */
class WeatherDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val weatherRepository: WeatherRepository,
) : ViewModel() {
    /** The alerts of the day asked for (the "date" argument), as the weather service's forecast of that day lists them. */
    val alerts = MutableStateFlow<List<Any>>(emptyList())

    init {
        viewModelScope.launch {
            alerts.value = weatherRepository.forecast(savedStateHandle.get<String>("date").orEmpty(), null).data?.alerts.orEmpty()
        }
    }
}
