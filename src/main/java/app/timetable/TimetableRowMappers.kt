package app.timetable

import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.data.model.TimingLoopType

// The timetable's mappers of selectedRace (cases 17 to 19 of app.shortcut.MapperFunction).

/** raceName: the race's name. */
fun timetableRaceName(race: Race?): String? = race?.name

/** raceDate: the race's route points and its timing loops. */
fun timetableRaceRoute(race: Race?) = Pair(race?.routePoints() ?: emptyList(), race?.timingLoops ?: emptyList())

/** raceLocation: the timetable rows, Start, one per split loop, and Finish when the race has a finish time. */
fun timetableRows(race: Race?): List<TimetableItem> {
    if (race == null) {
        return emptyList()
    }
    // A non-positive average speed falls back to the sport's threshold. That value may
    // itself be non-positive, which the loop below handles.
    val speed = race.averageSpeed.takeIf { it > 0.0 } ?: race.sport.speedDifferenceThreshold
    return buildList {
        val raceId = race.id.toInt()
        add(TimetableItem("Start", "", race.startTime, Icon.START, raceId))
        // Only split loops get a row, and they keep their list order between Start and
        // Finish.
        for (loop in race.timingLoops.filter { it.type == TimingLoopType.SPLIT }) {
            // With no usable speed the duration shows 00:00:00 and the arrival time is
            // null. At distance 10000 and speed 2.5 this gives 4000 seconds, shown as
            // "01:06:40".
            val estimatedSeconds = (if (speed <= 0.0) null else loop.distance / speed) ?: 0.0
            val arrivalSeconds = if (speed <= 0.0) null else loop.distance / speed
            val arrivalTime = arrivalSeconds?.let { race.startTime.plusSeconds(it.toLong()) }
            val totalSeconds = estimatedSeconds.toLong()
            val duration = "%02d:%02d:%02d".format(
                totalSeconds / 3600,
                totalSeconds % 3600 / 60,
                totalSeconds % 60
            )
            add(TimetableItem(loop.name, "Estimated arrival - ".plus(duration), arrivalTime, Icon.CLOCK, raceId))
        }
        val finishTime = race.finishTime
        // A Finish row is added only when the race has a finish time.
        if (finishTime != null) {
            add(TimetableItem("Finish", "", finishTime, Icon.FINISH, raceId))
        }
    }
}
