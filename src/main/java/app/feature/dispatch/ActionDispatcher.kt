/*
 * Turns a numeric id into a no-argument call on a stored receiver, so that one class can stand in
 * for many bound method references. The constructor arguments go straight to the Kotlin
 * function-reference base, which keeps the receiver. invoke then casts that receiver to the type
 * its id expects and runs one action, such as requesting a permission, starting a ViewModel
 * coroutine, clearing a state holder or navigating. A mismatch between id and receiver type shows
 * up only when invoke runs, as a failed cast, not at construction.
 */
package app.feature.dispatch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import eventsoverview.EventsOverviewLoadCoroutine
import app.events.overview.EventsOverviewViewModel
import app.events.overview.argumentsProvider
import explore.ExploreViewModel
import explore.ExploreLoadCoroutine
import followers.LoadMoreFollowersJob
import app.event.ui.RouteMapViewModel
import startup.StartupTask
import navutils.NavigationUtils
import android.content.Intent
import android.net.Uri
import host.HostAction
import timeline.TimelineLoader
import features.FeatureTracker
import features.FeatureTrackerJob
import app.timetable.TimetableViewModel
import app.tracking.TrackingViewModel
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

// Bound callable whose action, applied to receiver, is selected by id.
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Every branch returns Unit. Each id expects one receiver type, and ids above 28 reach the
     * else branch, as do 9 and 10 (library cases, ActionDispatcherLibraryCases.kt).
     */
    override fun invoke(): Any {
        // The id is fixed at construction, so each instance always takes the same branch, and
        // every branch falls through to the final Unit return.
        when (id) {
            0 -> {
                // Asks for the camera permission through the fragment's launcher, and the granted
                // or denied result goes to whatever callback that launcher was registered with.
                val requestPermissionLauncher = (receiver as ScanQrFragment).permissionLauncher
                requestPermissionLauncher.launch("android.permission.CAMERA")
            }
            1 -> {
                val scanQrFragment = receiver as ScanQrFragment
                // Opens the system app-details settings screen for this app, where its permissions
                // can be changed; Uri.fromParts builds a data Uri of the form package:<own package
                // name>.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", scanQrFragment.requireContext().getPackageName(), null))
                scanQrFragment.startActivity(intent)
            }
            2 -> NavigationUtils.registerListener(R.id.action_events_overview_to_countryListFragment, (receiver as EventsOverviewFragment).argumentsProvider.value)
            3 -> {
                val eventsOverviewViewModel = receiver as EventsOverviewViewModel
                // Launching in viewModelScope ties the load to the ViewModel, so the coroutine is
                // cancelled when that ViewModel is cleared.
                eventsOverviewViewModel.viewModelScope.launch(block = EventsOverviewLoadCoroutine(eventsOverviewViewModel, null))
            }
            // Ids 4 and 5 both reset mapEvent to null.
            4 -> (receiver as RouteMapViewModel).mapEvent.update(null)
            5 -> (receiver as RouteMapViewModel).mapEvent.update(null)
            6 -> {
                val exploreViewModel = receiver as ExploreViewModel
                exploreViewModel.viewModelScope.launch(block = ExploreLoadCoroutine(exploreViewModel, null))
            }
            7 -> {
                val followersFragment = receiver as FollowersFragment
                val followersViewModel = followersFragment.followersViewModel
                val pagination = followersViewModel.pagination
                // A next page is loaded only when pagination exists and carries a next link;
                // before the first page arrives, or on the last page where next is null, this
                // action does nothing.
                if (pagination != null) {
                    val cursor = pagination.links.next
                    if (cursor != null) {
                        followersViewModel.viewModelScope.launch(block = LoadMoreFollowersJob(followersViewModel, cursor, null))
                    }
                }
            }
            8 -> {
                // The cast only checks the receiver's type; start is then called on StartupTask
                // itself, not through the receiver.
                receiver as StartupTask
                StartupTask.start()
            }
            // Ids 11 and 12 run the same action.
            11 -> (receiver as HostAction).perform()
            12 -> (receiver as HostAction).perform()
            // Ids 13 and 15 both toggle through openCloseChannel, which takes the fragment as an
            // argument.
            13 -> TimelineFragment.openCloseChannel(receiver as TimelineFragment)
            14 -> TimelineFragment.onEventSwitchClicked(receiver as TimelineFragment)
            15 -> TimelineFragment.openCloseChannel(receiver as TimelineFragment)
            16 -> NavigationUtils.registerListener(R.id.action_timeline_to_settingsFragment, (receiver as TimelineFragment).navController)
            // Ids 17 and 18 both reload the timeline.
            17 -> (receiver as TimelineLoader).reload()
            18 -> (receiver as TimelineLoader).reload()
            19 -> (receiver as CompareToCategoryFragment).viewModel.value.navigateUp()
            20 -> (receiver as CompareToEventFragment).viewModel.value.navigateUp()
            21 -> (receiver as CompareToMyFavouritesFragment).viewModel.value.navigateUp()
            // The receiver only supplies the coroutine scope, because the job is constructed
            // without a reference to it.
            22 -> (receiver as FeatureTracker).viewModelScope.launch(block = FeatureTrackerJob(2, null))
            23 -> (receiver as TimetableViewModel).timetableEvents.update(null)
            24 -> (receiver as TimetableViewModel).timetableEvents.update(null)
            // Ids 25 and 28 do the same as the else branch.
            25 -> (receiver as TrackingMapFragment).refreshMap()
            26 -> (receiver as TrackingViewModel).mapViewModeSource1.update(null)
            27 -> (receiver as TrackingViewModel).mapViewModeSource1.update(null)
            28 -> (receiver as TrackingMapFragment).refreshMap()
            else -> (receiver as TrackingMapFragment).refreshMap()
        }
        // Returning Unit satisfies the Any return type that Function0<Any?> requires.
        return Unit
    }
}
