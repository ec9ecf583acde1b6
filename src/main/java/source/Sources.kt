package source

/** The names LiveTrackingViewModel gives the sources SwitchingProvider (case 18) builds for it. */
typealias TickerSource = sources.LivePassingSource
typealias FlowSource = sources.ParticipantTrackingSettings
