package model

import nu.veldezo.event_core.data.model.Race

/** A race of the race list sheet; selected marks the race the sheet was opened with. */
data class RaceRow(val race: Race, val selected: Boolean)
