package app.race.replay

/** The race replay's view model as the replay coroutines name it. */
typealias ReplayViewModel = replay.LiveTrackingLoader
