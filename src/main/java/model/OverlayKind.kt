package model

import app.event.ActiveEvent

/** Which selfie overlay the active event uses: the default name overlay or one of its own. */
sealed interface OverlayKind

object DefaultOverlay : OverlayKind

object CustomOverlay : OverlayKind

/** [DefaultOverlay] when the event has no overlay of its own ([DefaultOverlayData]). */
fun ActiveEvent.dynamicOverlayData(): OverlayKind =
    if (getDynamicOverlayData() === DefaultOverlayData) DefaultOverlay else CustomOverlay
