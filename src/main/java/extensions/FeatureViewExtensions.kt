package extensions

import android.view.View
import nu.veldezo.event_core.global.Feature

/**
 * Runs [block] with whether all [features] are enabled for the active event; [block] shows or
 * hides [view] by it. [locked] is true where a caller shows a locked state instead.
 */
fun gateByFeatures(view: View, features: Array<Feature>, locked: Boolean, block: (Boolean) -> Unit) {
    block(features.all { it.isEnabled() })
}
