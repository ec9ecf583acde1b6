package app.model

import nu.veldezo.event_core.data.model.Event

/** A group of events listed together. */
class EventGroup(val events: List<Event> = emptyList())
