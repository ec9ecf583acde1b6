package nu.veldezo.event_core.data.model

/**
 * Events in one country, by its code.
 */
data class EventFilterPresetCountry(val countryCode: String) : EventFilterPreset()
