package app.tracking

import nu.veldezo.event_core.data.model.Event

/**
 * The items of an event, as LiveUiFunction case 23 reads them. The event model holds no item list
 * yet, so this is always empty.
 */
internal val Event.items: List<Any?>
    get() = emptyList()
