package app.view

import com.google.android.gms.maps.model.Marker

/** Receives a tap on a map marker. */
interface IntCallback {
    fun onMarkerClick(marker: Marker)
}
