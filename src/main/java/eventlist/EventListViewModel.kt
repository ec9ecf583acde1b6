package eventlist

/** The events list's view model, under the name MultiActionLambda's case 7 gives it. */
typealias EventListViewModel = events.list.EventsListViewModel
