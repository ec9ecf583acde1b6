package nu.veldezo.event_core.feature.program

import androidx.lifecycle.LiveData
import app.race2.ProgramViewModel
import nu.veldezo.event_core.data.model.Race

/** The races of the program, as the repository stores them. */
val ProgramViewModel.streams: LiveData<List<Race>>
    get() = raceRepository.getRaces()

/**
 * A program row was clicked. ProgramAdapter itself opens the race's timetable, so nothing is left
 * for the view model to do with the race.
 */
@Suppress("UNUSED_PARAMETER")
fun ProgramViewModel.onItemClicked(race: Race) {
}
