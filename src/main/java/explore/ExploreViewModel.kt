package explore

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.base.ViewModelBase
import app.race.RoleSelectionHandler
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import repository.ContactRepository
import repository.EventRepository
import repository.FeedRepository
import repository.PassingRepository
import repository.ProfileRepository
import repository.RaceRepository
import repository.WeatherRepository
import weather.WeatherForecastState

/**
 * The explore tab: highlighted events, the user's own events, events nearby and the events of the
 * selected category tab, with the weather of the selected sport. ExploreLoadCoroutine and
 * ExploreSportCoroutine fill the lists through the repositories; the fragment observes them.
 */
class ExploreViewModel(
    val eventRepository: EventRepository,
    val contactRepository: ContactRepository,
    val raceRepository: RaceRepository,
    val passingRepository: PassingRepository,
    val feedRepository: FeedRepository,
    val profileRepository: ProfileRepository,
    val weatherRepository: WeatherRepository,
    val analyticsTracker: RoleSelectionHandler,
) : ViewModelBase() {

    /** The highlighted events at the top of the tab. */
    val heroEvents = MutableLiveData<List<Event>>()

    /** The user's own (favourite) events. */
    val myEvents = MutableLiveData<List<Event>>()

    /** The events near the user's location. */
    val nearbyEvents = MutableLiveData<List<Event>>()

    /** The device's last known position when the tab was shown; null without one. */
    var location: Location? = null

    /** The selected category tab; null for none. */
    val selectedCategory = MutableLiveData<String?>()

    /** The sport whose weather forecast is shown. */
    val selectedSport = MutableLiveData<WeatherForecastSport>()

    /** The events of the selected category tab. */
    val additionalTabEvents = MutableLiveData<List<Event>>()

    /** The category tabs: the sports of the loaded events, by the sport's name. */
    val categories = MutableLiveData<List<String>>()

    /** The forecast of the selected sport (ExploreSportCoroutine); null until one is loaded. */
    val weather = MutableLiveData<WeatherForecastState?>()

    /** Selects a category tab; its events are the loaded events of that sport. */
    fun selectCategory(category: String?) {
        selectedCategory.value = category
        additionalTabEvents.value = heroEvents.value.orEmpty().filter { event -> event.sports.any { it.name == category } }
    }

    /** The participants card of the category section opens the participant search. */
    fun onClickParticipantsExtra(navigator: NavController) {
        navigator.navigate(R.id.findParticipantsFragment)
    }
}
