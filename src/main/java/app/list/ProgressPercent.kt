package app.list

import nu.veldezo.event_core.data.model.RaceState
import progress.ParticipantProgressInfo

/**
 * How far the participant is through the race, 0 to 100: 0 before the start, 100 after it, and
 * while racing the distance covered as a share of the race's distance (0 when that is unknown).
 */
val ParticipantProgressInfo.percent: Int
    get() = when (participant.state.raceState) {
        RaceState.BEFORE -> 0
        RaceState.AFTER -> 100
        RaceState.DURING -> {
            val raceDistance = participant.race?.distance ?: 0.0
            if (raceDistance > 0) (participant.distance / raceDistance * 100).toInt().coerceIn(0, 100) else 0
        }
    }
