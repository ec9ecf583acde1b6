package app.event.ui

import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.os.bundleOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationBarView
import app.feature.dispatch.ActionDispatcher
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Callbacks of [RouteMapFragment]; [kind] selects one:
 * 0 result of the permission request from the rationale dialog, 4 result of the first request
 * (a refusal shows the rationale), 1 tap on the map (closes the ticker, ActionDispatcher 5, which
 * hides the sheet), 2 bottom navigation item, 3 window insets (system bars pad the root).
 */
class MapClickCallback(
    val fragment: RouteMapFragment,
    val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>>,
    GoogleMap.OnMapClickListener,
    NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Coarse alone is enough for the location layer.
        val granted = result.values.any { it }
        fragment.updateLocationIcon(granted)
        if (granted) {
            fragment.googleMap?.isMyLocationEnabled = true
            fragment.checkLocationSettings()
        } else if (kind == 4) {
            fragment.showPermissionRationale()
        }
    }

    override fun onMapClick(latLng: LatLng) {
        ActionDispatcher(0, fragment.viewModel, RouteMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 5)()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val raceId = fragment.viewModel.raceId.value ?: -1L
        when (item.itemId) {
            R.id.close -> fragment.navController.navigateUp()
            // Without a selected race, -1 is passed as the race id.
            R.id.race_select -> fragment.navController.navigate(R.id.race_list, bundleOf("selectedRaceId" to raceId))
            R.id.race_detail -> fragment.navController.navigate(R.id.race_detail, bundleOf("raceId" to raceId))
        }
        return true
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = bars.top, bottom = bars.bottom)
        return insets
    }
}
