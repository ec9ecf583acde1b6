package nu.veldezo.event_core.data.model

/**
 * Temperature unit chosen in the unit settings.
 */
enum class UnitTemperature {
    CELSIUS,
    FAHRENHEIT,
}
