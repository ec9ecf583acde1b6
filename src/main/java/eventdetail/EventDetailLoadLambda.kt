/*
 * Produces, for one event id, the LiveData that the view model switch-maps to; the type code
 * chooses the event, its followings or its races.
 */
package eventdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Switch-map transforms of the event id: the event itself, its followings and its races.
 */
class EventDetailLoadLambda(
    private val viewModel: EventDetailViewModel,
    private val type: Int
) : (Long) -> LiveData<Any?> {
    /**
     * Type 0 starts a fetch in viewModelScope and returns the repository's stored event LiveData,
     * so the fetch outlives any observer. Types 1 and 2 use liveData builders that only fetch
     * while observed. Any type other than 0 or 1 yields races.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(eventId: Long): LiveData<Any?> {
        when (type) {
            0 -> {
                val vm = viewModel
                vm.viewModelScope.launch {
                    fetchEvent(vm.eventRepository, eventId)
                }
                val result = vm.eventRepository.eventLiveData(eventId) as LiveData<Any?>
                return result
            }
            1 -> {
                val vm = viewModel
                val result = liveData<Any?> {
                    fetchFollowing(vm.participantsRepository, eventId)
                }
                return result
            }
            else -> {
                val vm = viewModel
                val result = liveData<Any?> {
                    fetchRaces(vm.raceRepository, eventId)
                }
                return result
            }
        }
    }
}
