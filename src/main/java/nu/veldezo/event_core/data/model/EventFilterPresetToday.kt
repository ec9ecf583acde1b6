package nu.veldezo.event_core.data.model

/**
 * Events of today.
 */
object EventFilterPresetToday : EventFilterPreset()
