package nu.veldezo.event_core.data.model

/**
 * Events still to come.
 */
object EventFilterPresetUpcoming : EventFilterPreset()
