package nu.veldezo.event_core.feature.image_overlay

/** Where the image overlay screen was opened from; the timeline opens it with [TIMELINE]. */
enum class ImageOverlayType {
    TIMELINE,
}
