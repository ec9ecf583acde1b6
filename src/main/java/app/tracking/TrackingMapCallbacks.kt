/*
 * Handles the tracking map fragment's callbacks for window insets, permission results, camera
 * gestures, bottom navigation and marker taps, acting on the given fragment and its view models.
 * The mode only affects onActivityResult: mode 1 just enables the location layer and may show the
 * tracking notice, while any other mode also falls back to a rationale or explanation dialog when
 * permission is missing. Camera gestures mark the shared map controller as in use and restart its
 * delayed task.
 */
package app.tracking

import androidx.activity.result.ActivityResultCallback
import analytics.AnalyticsEvent
import tracking.AnalyticsParams
import android.Manifest
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.ui.misc.AlertDialogBuilder
import com.google.android.gms.maps.model.Marker
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.navigation.NavigationBarView
import map.MapControllerTask
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapCallbacks(
    private val fragment: TrackingMapFragment,
    private val mode: Int,
) : OnApplyWindowInsetsListener,
    ActivityResultCallback<Any?>, GoogleMap.OnCameraMoveStartedListener, NavigationBarView.OnItemSelectedListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Copies the system-bar insets into the content view's left, right and top margins; the bottom
     * margin is left untouched, and the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemBars.left
        params.rightMargin = systemBars.right
        params.topMargin = systemBars.top
        // Assigning the params back requests a new layout, so the changed margins take effect.
        content.layoutParams = params

        return insets
    }

    /**
     * The result value is ignored; the permission is checked again through
     * hasLocationPermission(false) to decide what happens.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            1 -> fragment.apply {
                if (hasLocationPermission(false)) {
                    googleMap?.setMyLocationEnabled(true)

                    // A null race status counts as no notice.
                    if ((liveTrackingViewModel.raceStatus.value as TrackingState?)?.showTrackingNotice == true)
                        showTrackingNoticeDialog()
                }
            }

            else -> fragment.apply {
                if (hasLocationPermission(false)) {
                    // Show the user's location on the map if we have permission
                    googleMap?.setMyLocationEnabled(true)

                    // With no race status yet, nothing follows enabling the location layer;
                    // otherwise the notice dialog takes precedence over the notification
                    // permission check.
                    val state = liveTrackingViewModel.raceStatus.value as TrackingState?
                    if (state != null) {
                        if (state.showTrackingNotice) {
                            showTrackingNoticeDialog()
                        } else {
                            checkNotificationPermission(false, GpsStartAction(fragment, false))
                        }
                    }
                } else {
                    // Show permission rationale if the user has denied the permission once
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                        || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        showPermissionRationale()
                    } else {
                        // Otherwise show our own dialog explaining why the permission is needed
                        AlertDialogBuilder(requireContext()).apply {
                            setIcon(R.drawable.ic_signal, null)
                            setTitle(R.string.gps_tracking_permission_rationale_title)
                            setMessage(R.string.gps_tracking_permission_rationale_message)
                            setOtherButton(
                                R.string.gps_tracking_permission_rationale_grant,
                                TrackingMapDialogListener(fragment, 2)
                            )
                            setNeutralButton(R.string.general_cancel)
                            show()
                        }
                    }
                }
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        fragment.apply {
            // Reason 1 is the map library's gesture reason, so programmatic or animated camera
            // moves leave the controller alone.
            if (reason == 1) {
                // Record the user's map interaction and restart the delayed task
                val mapController = viewModel.mapController
                mapController.isUserInteracting = true
                mapController.lastInteractionAt = System.currentTimeMillis()
                val handler = mapController.handler
                handler.removeCallbacksAndMessages(null)
                // Clearing all pending messages first means the task runs once, 10000 ms after the
                // latest gesture; gestures at t=0 and t=4 s move the run to t=14 s.
                handler.postDelayed(MapControllerTask(mapController, 0), 10000L)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        fragment.apply {
            when (item.itemId) {
                R.id.close -> navController.navigateUp()

                R.id.race_select -> {
                    viewModel.eventNavigator.sender.send(
                        AnalyticsEvent("live_tracking_click_select_race", AnalyticsParams())
                    )
                    // A race id that is not set is sent as -1L to both the race list and race
                    // detail destinations.
                    navigateSafely(
                        navController,
                        ActionTrackingMapToRaceList(
                            viewModel.raceId.value ?: -1L
                        )
                    )
                }

                R.id.race_detail -> {
                    viewModel.eventNavigator.sender.send(
                        AnalyticsEvent("live_tracking_click_race_info", AnalyticsParams())
                    )
                    navigateSafely(
                        navController,
                        ActionTrackingMapToRaceDetail(
                            viewModel.raceId.value ?: -1L
                        )
                    )
                }
            }
        }

        // Returning true for every item, including unknown ids, lets the navigation bar show it as
        // selected.
        return true
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        fragment.apply {
            val tag = marker.tag
            when (tag) {
                is Participant -> {
                    // Clears any POI selection before selecting the participant's tile by id.
                    viewModel.selectPoi(null)
                    viewModel.selectTile(tag.id)
                }

                is TimingLoop -> {
                    // Timing loop markers are not selected directly: the list is searched for a
                    // Marker at the same position and its tag becomes the selection; a non-Poi tag
                    // casts to null and clears it, and no match changes nothing.
                    viewModel.participantList.filterIsInstance<Marker>()
                        .find { it.position == marker.position }
                        ?.let { marker ->
                            viewModel.selectPoi(marker.tag as? Poi)
                        }
                }

                is Poi -> {
                    viewModel.selectPoi(tag)
                }
            }
        }
        // Returning true consumes the tap, so the map skips its default marker behaviour, even for
        // tags of other types.
        return true
    }
}
