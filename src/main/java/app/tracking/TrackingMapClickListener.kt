/*
 * Routes clicks on the tracking map screen to one behavior chosen by the action code fixed at
 * construction, so one class serves many buttons. Codes 0 to 13 have their own branches, and any
 * other value reaches the else branch; codes 1 and 10 behave the same. Work that must outlive the
 * click is launched in a view model's viewModelScope. Location-dependent actions go through
 * checkLocationPermission or LocationCheck, each with a follow-up object.
 */
package app.tracking

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.misc.AlertDialogBuilder
import tracking.AnalyticsParams
import analytics.AnalyticsEvent
import app.location.LocationCheck
import navigation.navigateSafely
import app.screens.ScreenContent
import app.stats.NoSelection
import composition.ComposableContent
import extensions.showComposeBottomSheet
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapClickListener(
    val fragment: TrackingMapFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.navController.navigateUp()
            1 -> {
                fragment.viewModel.eventNavigator.sender.send(AnalyticsEvent("live_tracking_click_following", AnalyticsParams()))
                navigateSafely(R.id.action_tracking_map_to_favoritesFragment, fragment.navController)
            }
            2 -> {
                // The selection is cleared before the location check, whose outcome is handled by
                // TrackingMapCallback with code 17.
                fragment.viewModel.selectParticipant(null)
                val context: Context = fragment.requireContext()
                LocationCheck.ensureEnabled(context, TrackingMapCallback(fragment, 17))
            }
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.eventNavigator.sender.send(AnalyticsEvent("live_tracking_click_toggle_markers", AnalyticsParams()))
                val showMarkers = viewModel.showMarkers
                // A null value counts as false, so the first tap sets true and later taps flip it:
                // null to true, true to false, false to true.
                val current = showMarkers.value as Boolean?
                showMarkers.value = !(current ?: false)
            }
            // Codes 4, 6 and 9 differ only in the follow-up passed to checkLocationPermission
            // along with true.
            4 -> fragment.checkLocationPermission(true, GpsStartAction(fragment, false))
            5 -> {
                val viewModel = fragment.liveTrackingViewModel
                val callback = TrackingMapCallback(fragment, 18)
                // The job runs in liveTrackingViewModel's viewModelScope, so it is cancelled when
                // that view model is cleared, not when the view goes away.
                viewModel.viewModelScope.launch(block = GpsTrackingJob(viewModel, callback, null))
            }
            6 -> fragment.checkLocationPermission(true, TrackingMapTask(fragment, 2))
            7 -> {
                val context: Context = fragment.requireContext()
                val dialog = AlertDialogBuilder(context)
                dialog.setTitle(R.string.stop_gps_dialog_title)
                dialog.setMessage(R.string.stop_gps_dialog_message)
                dialog.setNeutralButton(R.string.general_cancel)
                // Only the finish button gets a listener, TrackingMapDialogListener with code 3;
                // the neutral cancel button gets none.
                dialog.setOtherButton(R.string.general_finish, TrackingMapDialogListener(fragment, 3))
                dialog.show()
            }
            8 -> {
                val viewModel = fragment.liveTrackingViewModel
                // With no selected participant, this branch does nothing.
                val participant = viewModel.selectedParticipant.value as Participant?
                if (participant != null) {
                    viewModel.viewModelScope.launch { ParticipantTrackingLambda(viewModel, participant)() }
                }
            }
            9 -> fragment.checkLocationPermission(true, TrackingMapTask(fragment, 3))
            10 -> {
                fragment.viewModel.eventNavigator.sender.send(AnalyticsEvent("live_tracking_click_following", AnalyticsParams()))
                navigateSafely(R.id.action_tracking_map_to_favoritesFragment, fragment.navController)
            }
            11 -> {
                val viewModel = fragment.liveTrackingViewModel
                viewModel.viewModelScope.launch { TrackingLoadLambda(viewModel)() }
            }
            12 -> {
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            13 -> {
                val content = ScreenContent(3, fragment)
                fragment.showComposeBottomSheet(ComposableContent(-1002013184, content, true))
            }
            else -> {
                val viewModel = fragment.viewModel
                // Closing the open details takes precedence over refreshing the race
                if (viewModel.detailsOpen) {
                    viewModel.detailsOpen = false
                    viewModel.selectedStats.value = NoSelection
                } else if (viewModel.raceRefreshEnabled) {
                    // A refresh happens only when raceRefreshEnabled is set and a race is loaded;
                    // a null race makes the click a no-op.
                    val race = viewModel.race.value as Race?
                    if (race != null) {
                        viewModel.viewModelScope.launch(block = RaceRefreshJob(viewModel, race, null))
                    }
                }
            }
        }
    }
}
