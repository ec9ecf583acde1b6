package nu.veldezo.event_core.data.model

/**
 * A subscription option on the Tracx+ purchase screen.
 */
data class TracxPlusPurchaseOption(
    val productId: String,
)
