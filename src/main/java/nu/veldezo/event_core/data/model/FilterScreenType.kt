package nu.veldezo.event_core.data.model

/**
 * Screen a filter opens when it is picked.
 */
enum class FilterScreenType {
    DATEPICKER,
}
