package nu.veldezo.event_core.feature.plus.compare.replay

/** What the race replay line graph plots per split. */
enum class RaceReplayLineGraphOptions {
    Speed,
    Pace,
}
