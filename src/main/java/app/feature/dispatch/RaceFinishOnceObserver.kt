/*
 * Reacts to the main activity's participant. A race state of AFTER starts the view model's
 * onRaceFinished, and a finished participant opens the race finish screen the first time its id is
 * seen. Ids already shown are kept in default preferences under race_finish_shown, joined by
 * semicolons, so the check holds across restarts.
 */
package app.feature.dispatch

import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.RaceFinishDirections
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.main.MainActivity
import prefs.Preferences
import util.PreferenceWriter

/**
 * [ProfileUpdateObserver] type 4 on its own: the participant of the main activity's user; once it
 * has finished, the race finish dialog shows, once per participant.
 */
class RaceFinishOnceObserver(val target: MainActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        value ?: return
        val participant = value as Participant
        val state = participant.state

        if (state.raceState == RaceState.AFTER) {
            val viewModel = target.mainViewModel
            viewModel.viewModelScope.launch {
                viewModel.onRaceFinished()
            }
        }

        if (listOf(ParticipantState.AFTER, ParticipantState.FINISHED).contains(state)) {
            // A missing or empty entry gives an empty list, and a part that is not a number
            // becomes -1, so "12;x;40" reads as [12, -1, 40].
            val shown = Preferences.defaultPreferences.getString(
                "race_finish_shown",
                null,
            )
                ?.takeIf(String::isNotEmpty)
                ?.split(";")
                ?.map { participantId -> participantId.toLongOrNull() ?: -1L }
                ?.toMutableList()
                ?: mutableListOf()

            val participantId = participant.id
            // The id is saved before navigating, so a repeat emission for the same participant
            // does not open the screen again.
            if (shown.contains(participantId).not()) {
                shown.add(participantId)
                Preferences.defaultPreferences.edit {
                    PreferenceWriter.put(this, "race_finish_shown" to shown.joinToString(";"))
                }

                navigateSafely(target.getNavController(), RaceFinishDirections(participantId))
            }
        }
    }
}
