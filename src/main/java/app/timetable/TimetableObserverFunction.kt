package app.timetable

import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * Observer function of [TimetableFragment] (3): raceDate, the race's route points and timing
 * loops. Registered after the map is set up; the selected race is drawn, the camera fits the route
 * and the map's loading overlay is hidden.
 */
class TimetableObserverFunction(val fragment: TimetableFragment, val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val route = value as Pair<*, *>
        val points = (route.first as List<*>).filterIsInstance<LatLng>()
        fragment.mapController?.setRaces(listOfNotNull(fragment.viewModel.selectedRace.value))
        // LatLngBounds.Builder.build() throws when no point was included.
        if (points.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            for (point in points) {
                builder.include(point)
            }
            fragment.map?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
        fragment.binding.mapLoadingOverlay.isVisible = false
        return Unit
    }
}
