package subscribe

import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption

/**
 * What the Tracx+ subscribe screen shows: the event's purchase options and the one the user picked
 * (null until a pick; the screen then shows the first option).
 */
data class SubscribeState(
    val options: List<TracxPlusPurchaseOption> = emptyList(),
    val selectedOption: TracxPlusPurchaseOption? = null,
)
