package nu.veldezo.event_core.data.model

/**
 * Events that are over.
 */
object EventFilterPresetFinished : EventFilterPreset()
