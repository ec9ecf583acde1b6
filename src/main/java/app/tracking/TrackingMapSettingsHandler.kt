/*
 * Applies map settings chosen on the tracking map and then invokes the callback. Kind 0 takes a
 * MapViewMode, stores and applies it, and moves the camera to the race route or to the followed
 * participant. Any other kind takes a MapType, records it on the fragment and, if a map exists,
 * sets the matching Google Maps type. The callback runs in both kinds, even when no map, race or
 * participant was available.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapSettingsHandler(
    private val fragment: TrackingMapFragment,
    private val callback: () -> Unit,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * @param element kind 0: MapViewMode; any other kind: MapType
     */
    override fun invoke(element: Any?) {
        when (kind) {
            0 -> {
                val mode = element as MapViewMode
                val viewModel = fragment.viewModel
                var effectiveMode = mode
                // Without a followed participant only the top-down view is applied
                if (viewModel.participantId.value == null) {
                    effectiveMode = MapViewMode.TOP_DOWN
                }
                viewModel.mapViewModeSource.value = effectiveMode
                viewModel.mapController.setViewMode(effectiveMode)
                // This tests effectiveMode, not the requested mode. A non-top-down request with no
                // participant is zoomed to the race route like a top-down one.
                if (effectiveMode == MapViewMode.TOP_DOWN) {
                    val race = fragment.viewModel.race.value as Race?
                    if (race != null) {
                        fragment.zoomToCoordinates(race.coordinates())
                    }
                } else {
                    // Reached only for a non-top-down mode, which by the rule above means a
                    // participant id was present when checked.
                    val participantId = fragment.viewModel.participantId.value as Long?
                    if (participantId != null) {
                        fragment.viewModel.mapController.focusOn(participantId)
                    }
                }
                callback()
            }

            else -> {
                val mapType = element as MapType
                fragment.mapType = mapType
                val gMap = fragment.googleMap
                if (gMap != null) {
                    // STANDARD, SATELLITE and HYBRID map to 1, 2 and 4, the GoogleMap normal,
                    // satellite and hybrid type values. As an exhaustive when, it stops compiling
                    // if MapType gains a constant.
                    val targetType = when (mapType) {
                        MapType.STANDARD -> 1
                        MapType.SATELLITE -> 2
                        MapType.HYBRID -> 4
                    }
                    gMap.mapType = targetType
                }
                callback()
            }
        }
    }
}
