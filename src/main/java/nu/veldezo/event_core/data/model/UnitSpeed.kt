package nu.veldezo.event_core.data.model

/**
 * Speed unit chosen in the unit settings.
 */
enum class UnitSpeed {
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR,
}
