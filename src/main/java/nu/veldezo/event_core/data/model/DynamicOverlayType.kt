package nu.veldezo.event_core.data.model

/**
 * Kind of dynamic selfie overlay an event uses. The JSON mapper reads an unknown value as TRACX.
 * [data] builds the overlay; null means the default overlay is used.
 */
enum class DynamicOverlayType(val data: DynamicOverlayData?) {
    TRACX(null),
}
