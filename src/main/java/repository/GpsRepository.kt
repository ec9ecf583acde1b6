package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.SplitApi
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.Event

/**
 * GPS data of the GPS screen, and the country list's data: the countries with events and the one the
 * user picked. The server has no country endpoint, so the counts are derived from the events the app
 * loads (see [showEventsOf]).
 */
class GpsRepository(private val api: SplitApi) {
    private val countries = MutableLiveData<List<CountryCount>>(emptyList())
    private val selectedCountry = MutableLiveData<String?>(null)

    /** The countries with events, each with its number of events; empty until [showEventsOf] is called. */
    fun countries(): LiveData<List<CountryCount>> = countries

    /** Counts [events] by country code (events without a country are left out), most events first. */
    fun showEventsOf(events: List<Event>) {
        countries.value = events.mapNotNull { it.country?.alpha2 }
            .groupingBy { it }.eachCount()
            .map { (country, count) -> CountryCount(country, count) }
            .sortedByDescending(CountryCount::count)
    }

    /** The country code the user picked in the country list; null until one is picked. */
    fun selectedCountry(): LiveData<String?> = selectedCountry

    /** Keeps [country] (a country code) as the picked country. */
    fun selectCountry(country: String) {
        selectedCountry.value = country
    }
}
