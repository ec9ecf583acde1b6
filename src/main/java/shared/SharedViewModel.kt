package shared

/** The activity's shared event view model, as the Tracx Plus screens name it. */
typealias SharedViewModel = app.main.EventViewModel
