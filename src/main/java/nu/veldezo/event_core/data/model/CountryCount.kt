package nu.veldezo.event_core.data.model

/**
 * Number of events in a country, by country code, for the events overview.
 */
data class CountryCount(
    @JvmField val country: String,
    val count: Int,
)
