/*
 * Holds the participants screen state: the race filter list, the participant list and the last
 * pagination. Each selected race id emitted by refreshTrigger re-marks the selected race. It also
 * calls reload, which starts a race details load and a first-page participant load, and the
 * results reach the list through appendPage.
 */
package event.participants.ui

import app.util.combineLatest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.participant.RaceFilterItem
import app.repository.CategoryRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.race.RoleSelectionHandler
import app.base.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

class ParticipantsViewModel(
    val raceRepository: RaceRepository,
    val participantsRepository: CategoryRepository,
    profileRepository: ProfileRepository,
    val profileHolder: RoleSelectionHandler
) : ViewModelBase() {
    var pagination: Pagination? = null

    // Selected race id; -1 stands for all races
    val refreshTrigger = MutableStateFlow(-1L)

    /**
     * Each race is paired with whether its id equals the selected id; a null race list yields an
     * empty filter list.
     */
    val races = combineLatest(raceRepository.getRaces(), refreshTrigger.asLiveData())
        .map { (races, selectedRaceId) ->
            races.orEmpty().map { race -> RaceFilterItem(race, race.id == selectedRaceId) }
        }

    init {
        profileRepository.profile().distinctUntilChanged()
    }

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so
     * trigger-driven reloads run only while the list is observed.
     */
    val participantsData = MediatorLiveData<List<Participant>>().apply {
        addSource(refreshTrigger.asLiveData()) { reload() }
    }
    val participants: LiveData<List<Participant>> = participantsData

    /**
     * append = true empties the list first, so the page replaces it; append = false adds the page
     * after the current items. For example, with 20 items shown, a 20-item page with append =
     * false gives 40.
     */
    fun appendPage(collection: PagedCollection<Participant>, append: Boolean) {
        pagination = collection.pagination
        val liveData = participantsData
        if (append) {
            liveData.value = emptyList()
        }
        val current = liveData.value
        val merged = current?.toMutableList() ?: ArrayList()
        merged.addAll(collection.items)
        liveData.value = merged
    }

    /**
     * The two loads are separate coroutines, so neither waits for the other, and the participants
     * load uses the filter value read here.
     */
    fun reload() {
        viewModelScope.launch(block = LoadRaceDetailsCoroutine(this))
        val filter = refreshTrigger.value
        viewModelScope.launch(block = LoadRaceParticipantsCoroutine(this, filter))
    }
}
