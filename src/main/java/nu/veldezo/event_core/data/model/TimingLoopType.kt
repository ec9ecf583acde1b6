package nu.veldezo.event_core.data.model

/**
 * Kind of timing loop. The JSON mapper reads an unknown value as SPLIT.
 */
enum class TimingLoopType {
    SPLIT,
    FINISH,
}
