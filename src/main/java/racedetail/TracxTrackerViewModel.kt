package racedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nu.veldezo.event_core.data.model.Race
import repository.RaceRepository

/**
 * The race detail sheet: the race of the navigation argument raceId ([selectedRaceData], null
 * until it is stored) and its categories as rows ([entityUiModels]); a row can be hidden or shown
 * ([toggleEntity]) and selected to zoom to ([selectEntity]).
 */
class TracxTrackerViewModel(
    savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : ViewModel() {

    val raceId: Long = savedStateHandle.get<Long>("raceId") ?: -1L

    val selectedRaceData: LiveData<Race?> = raceRepository.getRace(raceId)

    /** The categories switched off in the sheet. */
    private val hiddenCategories = MutableLiveData<Set<String>>(emptySet())

    /** The category last zoomed to, or null. */
    private val selectedCategory = MutableLiveData<String?>(null)

    val entityUiModels: LiveData<List<RaceDetailEntityUiModel>> = MediatorLiveData<List<RaceDetailEntityUiModel>>().apply {
        val update = {
            val race = selectedRaceData.value
            val hidden = hiddenCategories.value.orEmpty()
            value = race?.categories.orEmpty().map {
                RaceDetailEntityUiModel(it, it !in hidden, it == selectedCategory.value)
            }
        }
        addSource(selectedRaceData) { update() }
        addSource(hiddenCategories) { update() }
        addSource(selectedCategory) { update() }
    }

    fun toggleEntity(entity: RaceDetailEntityUiModel) {
        val hidden = hiddenCategories.value.orEmpty()
        hiddenCategories.value = if (entity.category in hidden) hidden - entity.category else hidden + entity.category
    }

    fun selectEntity(entity: RaceDetailEntityUiModel) {
        selectedCategory.value = entity.category
    }
}
