package extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** A Location at [latLng]'s coordinates, for distance checks against device locations. */
fun toLocation(latLng: LatLng): Location = Location("").apply {
    latitude = latLng.latitude
    longitude = latLng.longitude
}
