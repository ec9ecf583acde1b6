package app.tracking

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

private val mapSources = WeakHashMap<TrackingViewModel, MutableStateFlow<Any?>>()

/**
 * The second source of the map screen, one per view model, null until set: the RaceSummary of the
 * selected race (RaceSaveCoroutine) or a TypedEvent (ReceiverDispatcher 3).
 */
val TrackingViewModel.mapViewModeSource2: MutableStateFlow<Any?>
    get() = synchronized(mapSources) { mapSources.getOrPut(this) { MutableStateFlow(null) } }
