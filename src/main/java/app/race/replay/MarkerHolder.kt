package app.race.replay

import com.google.android.gms.maps.model.Marker

/** Holds what a tap on a marker's info window does (ListenerAdapter forwards the tap to [onClick]). */
interface MarkerHolder {
    val onClick: (Marker) -> Any?
}
