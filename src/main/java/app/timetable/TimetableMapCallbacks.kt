package app.timetable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/** The map controller's marker callback: moves the camera to the tapped marker's position. */
class TimetableMarkerCameraCallback(val fragment: TimetableFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value is LatLng) {
            fragment.map?.animateCamera(CameraUpdateFactory.newLatLng(value))
        }
        return Unit
    }
}

/** The map controller's supplier of the race whose route is drawn wider: the selected race. */
class TimetableSelectedRaceSupplier(val fragment: TimetableFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.viewModel.selectedRace.value?.id
}

/** The map is set up (setupMap) before the timetable observes the race's route. */
suspend fun TimetableFragment.awaitInit() = setupMap()
