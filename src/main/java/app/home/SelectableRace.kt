package app.home

import nu.veldezo.event_core.data.model.Race

/** A race of the home screen's race picker; [selected] marks the race that is shown. */
data class SelectableRace(val race: Race, val selected: Boolean)
