package nu.veldezo.event_core.data.model

/**
 * A subscription option on the Tracx+ purchase screen: its Play product, and the [title] and
 * [price] (as the event's server words it) that the screen lists it by.
 */
data class TracxPlusPurchaseOption(
    val productId: String,
    val title: String? = null,
    val price: String? = null,
)
