package app.participant

import nu.veldezo.event_core.data.model.Race

/** A race chip of the participants screen; [selected] marks the race the list is filtered by. */
data class RaceFilterItem(val race: Race, val selected: Boolean)
