package di

/** The chat's service graph under the name the detail sheet's view model casts it to. */
typealias ChannelGraph = AppGraph
