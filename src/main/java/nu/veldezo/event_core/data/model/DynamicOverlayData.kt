package nu.veldezo.event_core.data.model

import android.content.Context
import android.view.View

/**
 * Builds the view of a dynamic selfie overlay for a participant. The share and selfie screens
 * render it to a bitmap.
 */
interface DynamicOverlayData {
    fun getOverlayView(context: Context, participant: Participant): View
}
