package nu.veldezo.event_core.data.model

/**
 * A ready-made event filter offered above the event list. Its filter is the one it applies; null
 * means the default filter. Callers read it both as [filter] and as [getFilter].
 */
abstract class EventFilterPreset {

    @get:JvmName("filterOrNull")
    val filter: Any?
        get() = getFilter()

    open fun getFilter(): Any? = presetFilter(this)
}
