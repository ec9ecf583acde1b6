package app.race2

/**
 * The program sheet's view model is the race view model the DI graph builds (SwitchingProvider
 * case 36): the race repository and the sheet's analytics. Its program members are in
 * nu.veldezo.event_core.feature.program (ProgramViewModelMembers.kt).
 */
typealias ProgramViewModel = races.RaceViewModel
