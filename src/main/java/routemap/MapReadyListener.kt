package routemap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the map once it is ready (RouteMapFragment.initMap). */
class MapReadyListener(
    val continuation: Continuation<GoogleMap>,
    val kind: Int,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
