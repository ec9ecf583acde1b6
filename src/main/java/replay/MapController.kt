package replay

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

/** The race replay's map: set once the map fragment has it ready. */
class MapController {
    var map: GoogleMap? = null

    fun initialize(mapFragment: SupportMapFragment, onReady: (Any?) -> Unit) {
        mapFragment.getMapAsync { map ->
            this.map = map
            onReady(map)
        }
    }
}
