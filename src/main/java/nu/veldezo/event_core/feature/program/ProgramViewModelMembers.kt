package nu.veldezo.event_core.feature.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.race2.ProgramViewModel
import nu.veldezo.event_core.data.model.Race

/** The races of the program, as the repository stores them; fetched again once observed. */
val ProgramViewModel.streams: LiveData<List<Race>>
    get() = liveData {
        emitSource(raceRepository.getRaces())
        raceRepository.loadRaceDetails()
    }

/**
 * A program row was clicked. ProgramAdapter itself opens the race's timetable, so nothing is left
 * for the view model to do with the race.
 */
@Suppress("UNUSED_PARAMETER")
fun ProgramViewModel.onItemClicked(race: Race) {
}
