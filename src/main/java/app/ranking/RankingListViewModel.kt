package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import events.list.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.RankingItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import prefs.Preferences
import repository.RaceRepository
import repository.RankingRepository

/**
 * The rankings tab: the races of the event (the last viewed one, else the first, is selected),
 * the rankings of the selected race as chips, and the participants of the selected ranking paged
 * both ways ([nextCursor], [previousCursor]).
 */
class RankingListViewModel(
    val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    val analytics: AnalyticsTracker,
) : ViewModelBase() {

    var nextCursor: String? = null
    var previousCursor: String? = null

    /** The participants of the selected ranking loaded so far, in ranking order. */
    val rankingItems = MutableLiveData<List<Participant>>(emptyList())

    /** Set 500 ms after the first page of a ranking is shown. */
    val firstPageLoaded = MutableLiveData(false)

    /** The progress of the linked participant with the state of its race, once a second. */
    val participantProgress = MutableLiveData<Pair<Any?, RaceState>>()

    /** True when the event has no races. */
    val noRaces = MutableLiveData(false)

    private val selectedRaceId = MutableLiveData<Long?>()

    val selectedRace: LiveData<Race?> = selectedRaceId.switchMap { id ->
        if (id == null) MutableLiveData<Race?>(null) else raceRepository.getRace(id)
    }

    private val raceRankings = MutableLiveData<List<Ranking>>(emptyList())

    /** The selected ranking. */
    val ranking = MutableLiveData<Ranking?>()

    /** The ranking chips of the selected race. */
    val rankings: LiveData<List<RankingItem>> = raceRankings.switchMap { list ->
        ranking.map { selected -> list.map { RankingItem(it, it.id == selected?.id) } }
    }

    private var pageJob: Job? = null

    init {
        viewModelScope.launch(block = LoadRankingRaces(this))
    }

    /** Shows the loading state while the races are fetched; the first page ends it. */
    fun loadSettings() {
        startLoading()
    }

    /** Selects the race [id] (none for null), remembers it and loads its rankings. */
    fun selectRace(id: Long?) {
        selectedRaceId.value = id
        if (id == null) return
        Preferences.defaultPreferences.edit().putLong("last_viewed_ranking_race", id).apply()
        viewModelScope.launch {
            val list = rankingRepository.rankings(id).data.orEmpty()
            raceRankings.value = list
            list.firstOrNull()?.let { selectRanking(it) } ?: stopLoading()
        }
    }

    fun handleNoRaces() {
        noRaces.value = true
        stopLoading()
    }

    /** Shows [selected] from its first page. */
    fun selectRanking(selected: Ranking) {
        ranking.value = selected
        firstPageLoaded.value = false
        refresh()
    }

    /** Reloads the selected ranking from its first page. */
    fun refresh() {
        val selected = ranking.value ?: return
        pageJob?.cancel()
        startLoading()
        pageJob = viewModelScope.launch {
            LoadFirstRankingPage(this@RankingListViewModel, filteredRankingUrl(selected.id)).invoke(this)
            stopLoading()
        }
    }

    /** Appends the page after the loaded participants, if there is one. */
    fun loadNextPage() {
        val cursor = nextCursor ?: return
        if (pageJob?.isActive == true) return
        nextCursor = null
        pageJob = viewModelScope.launch(block = LoadNextRankingPage(this, cursor))
    }

    /** Puts the page before the loaded participants, if there is one. */
    fun loadPreviousPage() {
        val cursor = previousCursor ?: return
        if (pageJob?.isActive == true) return
        previousCursor = null
        pageJob = viewModelScope.launch(block = LoadPreviousRankingPage(this, cursor))
    }

    /**
     * Adds [collection] after the loaded participants when [append] is set, else before them;
     * [replace] drops the loaded participants first.
     */
    fun addPage(collection: RankingPagedCollection, append: Boolean, replace: Boolean) {
        val current = if (replace) emptyList() else rankingItems.value.orEmpty()
        rankingItems.value = if (append) current + collection.items else collection.items + current
    }
}
