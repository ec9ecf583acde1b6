package routemap

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] once the map has finished loading (RouteMapFragment.initMap). */
class MapLoadedListener(
    val continuation: Continuation<Unit>,
    val kind: Int,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
