package app.profile

/** The activity's view model, which holds the signed-in profile, as the QR sheet's listener names it. */
typealias ProfileSharedViewModel = app.main.EventViewModel
