package nu.veldezo.event_core.data.model

/**
 * The preset the event list starts with: no filter.
 */
object DefaultEventFilterPreset : EventFilterPreset()
