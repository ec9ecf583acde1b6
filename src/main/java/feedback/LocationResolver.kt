package feedback

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng

/** Place names of map positions, through the platform geocoder. */
object LocationResolver {

    /** The locality of [latLng], or null when there is no position, no geocoder or no result. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun resolve(context: Context, latLng: LatLng?): String? {
        if (latLng == null || !Geocoder.isPresent()) return null
        return runCatching {
            Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()?.locality
        }.getOrNull()
    }
}
