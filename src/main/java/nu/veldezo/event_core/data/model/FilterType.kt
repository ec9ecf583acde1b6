package nu.veldezo.event_core.data.model

/**
 * Kind of input a filter shows. The filter adapter uses the ordinals as view types.
 */
enum class FilterType {
    TEXT_INPUT,
    TEXT_PICKER,
    DATE_PICKER,
    BUTTON,
    SLIDER,
    RANGE_SLIDER,
    TOGGLE,
}
