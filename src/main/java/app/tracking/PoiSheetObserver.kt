package app.tracking

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The POI sheet of the tracking map (binding.poiBottomSheet): shown with the POI's name while a POI
 * is selected (TrackingViewModel.selectPoi: a POI marker, or the "key_selected_poi" result), hidden
 * without one. The POI carries no address; its distance needs the map's location.
 */
class PoiSheetObserver(private val fragment: TrackingMapFragment) : Observer<Poi?> {
    init {
        // Hidden until a POI is selected (selectedPoiSource starts without a value).
        onChanged(null)
    }

    override fun onChanged(value: Poi?) {
        val sheet = fragment.binding.poiBottomSheetBinding
        sheet.view3.isVisible = value != null
        (sheet.view as TextView).text = value?.name
    }
}
