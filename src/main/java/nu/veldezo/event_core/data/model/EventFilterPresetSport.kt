package nu.veldezo.event_core.data.model

/**
 * Events with races of one sport.
 */
data class EventFilterPresetSport(val sport: Sport) : EventFilterPreset()
