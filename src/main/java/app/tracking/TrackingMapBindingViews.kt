package app.tracking

import android.view.View
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding

/** The names the tracking-map helpers give views of [FragmentTrackingMapBinding]. */
val FragmentTrackingMapBinding.content: View get() = rootLayout

/** The view the route is fitted into (RouteRenderer.draw): the map. */
val FragmentTrackingMapBinding.container: View get() = map

val FragmentTrackingMapBinding.optionsButton: View get() = mapOptionsButton
