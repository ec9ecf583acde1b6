/*
 * Groups fragment callbacks. When insets arrive, it moves the search bar and sheet title below the
 * system bars. After a permission result, it turns on the map's location layer. When an event
 * marker is tapped, it moves the selection to that marker, pans the camera to it and navigates to
 * the event.
 */
package app.zallevik

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Marker
import app.chat.ResultListener
import app.view.IntCallback
import navigation.EventSelectedAction
import permissions.PermissionUtils
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import nl.meetmijntijd.grandmasmarathon.R
import navigation.navigateSafely

class ZalleVikCallbacks(private val fragment: ZalleVikFragment) : ResultListener, OnApplyWindowInsetsListener, IntCallback {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top inset is used. For example, a 24 px system bar with a 16 px
        // spacing_general_small gives the search bar a 40 px top margin and the title a 24 px one.
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Keep the search bar and the sheet title below the system bars
        fragment.binding().searchBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small) + statusBars.top
        }
        fragment.binding().filterBottomSheet.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = statusBars.top
        }
        // The insets are returned unchanged and are not consumed here.
        return insets
    }

    /**
     * The result map is not read; the current permission state decides. Nothing happens while
     * mapHandle is null.
     */
    override fun onResult(result: Map<String, Boolean>) {
        // Enable the location layer once the permission is granted
        if (PermissionUtils.hasLocationPermission(fragment.requireContext(), false)) {
            fragment.mapHandle?.let { map ->
                if (PermissionUtils.hasLocationPermission(fragment.requireContext(), false)) {
                    map.setMyLocationEnabled(true)
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker) {
        // Only markers tagged with an event are handled
        val event = marker.tag as? Event ?: return
        // Unselect current marker if any
        fragment.selectedMarker?.apply {
            // The previous marker and its event are deselected first, so the old highlight does
            // not persist. Tapping the already selected marker deselects it and then selects it
            // again.
            fragment.setMarkerSelected(first, second, false)
        }
        // Select the tapped marker
        fragment.setMarkerSelected(marker, event, true)

        // newLatLng centres on the marker and leaves the zoom level unchanged.
        fragment.mapHandle?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))

        // Navigation runs after selection and the camera move. It passes the current timetable
        // value and an action carrying the event's id.
        navigateSafely(fragment.timetable.value, EventSelectedAction(event.id))
    }
}
