package app.timeline

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import timeline.TimelineViewModel

private val featureDiscoveryStates = WeakHashMap<TimelineViewModel, MutableStateFlow<Boolean>>()

/**
 * Whether the timeline's feature-discovery hint shows; one state per view model, visible until it
 * is dismissed.
 */
val TimelineViewModel.featureDiscovery: MutableStateFlow<Boolean>
    get() = synchronized(featureDiscoveryStates) {
        featureDiscoveryStates.getOrPut(this) { MutableStateFlow(true) }
    }

/** Whether the feature-discovery hint is on: while it has not been dismissed. */
fun TimelineViewModel.isFeatureEnabled(): Boolean = featureDiscovery.value
