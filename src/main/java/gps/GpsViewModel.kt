package gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CountryCount
import repository.GpsRepository

/**
 * The country list's model (CountryListFragment imports it as countrylist.CountryListViewModel;
 * its key sits between contact and emailvalidation in SwitchingProvider, case 6): the countries
 * with events, and the one the user picks for the events overview.
 */
class GpsViewModel(val gpsRepository: GpsRepository) : ViewModel() {
    val countries: LiveData<List<CountryCount>> = gpsRepository.countries()

    fun selectCountry(country: CountryCount) {
        viewModelScope.launch { gpsRepository.selectCountry(country.country) }
    }
}
