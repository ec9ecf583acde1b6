package replay

/** The race replay's view model, in the DI graph as LiveTrackingLoader (SwitchingProvider case 41). */
typealias RaceReplayViewModel = LiveTrackingLoader
