package nu.veldezo.event_core.data.model

/**
 * Distance unit chosen in the unit settings.
 */
enum class UnitDistance {
    KILOMETERS,
    MILES,
}
