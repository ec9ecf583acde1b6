package app.timetable

import androidx.lifecycle.MutableLiveData

/** Selects the race of the timetable: [begin] sets [raceId], which selectedRace follows. */
class RaceStateRequest(val raceId: MutableLiveData<Long>) {
    fun begin(id: Long) {
        raceId.value = id
    }
}
