package app.feature.dispatch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import eventsoverview.EventsOverviewLoadCoroutine
import app.events.overview.EventsOverviewViewModel
import explore.ExploreViewModel
import explore.ExploreLoadCoroutine
import followers.LoadMoreFollowersJob
import app.event.ui.RouteMapViewModel
import modifiers.ModifierNode
import checks.Checks
import focus.FocusInvalidator
import focus.FocusController
import startup.StartupTask
import navutils.NavigationUtils
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.focus.FocusStateImpl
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
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any> {
    /**
     * Every branch returns Unit. Each id expects one receiver type, and ids above 28 reach the
     * else branch.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val requestPermissionLauncher = (receiver as ScanQrFragment).permissionLauncher
                requestPermissionLauncher.launch("android.permission.CAMERA")
            }
            1 -> {
                val scanQrFragment = receiver as ScanQrFragment
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package: URI built from this app's package name opens the system details
                // screen for this app.
                intent.setData(Uri.fromParts("package", scanQrFragment.requireContext().getPackageName(), null))
                scanQrFragment.startActivity(intent)
            }
            2 -> NavigationUtils.registerListener(R.id.action_events_overview_to_countryListFragment, (receiver as EventsOverviewFragment).argumentsProvider.value)
            3 -> {
                val eventsOverviewViewModel = receiver as EventsOverviewViewModel
                eventsOverviewViewModel.viewModelScope.launch(block = EventsOverviewLoadCoroutine(eventsOverviewViewModel, null))
            }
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
                // More followers load only when pagination exists and has a next link. If either
                // is null, nothing happens.
                if (pagination != null) {
                    val cursor = pagination.links.next
                    if (cursor != null) {
                        followersViewModel.viewModelScope.launch(block = LoadMoreFollowersJob(followersViewModel, cursor, null))
                    }
                }
            }
            8 -> {
                // The cast only checks the receiver's type. start() is called on StartupTask, not
                // on the receiver.
                receiver as StartupTask
                StartupTask.start()
            }
            9 -> {
                val invalidator = receiver as FocusInvalidator
                val focusTarget = invalidator.activeTarget.get()
                val invalidatedTargets = invalidator.invalidatedTargets
                val invalidatedNodes = invalidator.invalidatedNodes
                // Without an active target, only the invalidated nodes are walked.
                if (focusTarget == null) {
                    // Walk the occupied slots of the invalidated node set.
                    val elements = invalidatedNodes.elements
                    val metadata = invalidatedNodes.metadata
                    // lastIndex is size - 2, so the final metadata word is never read. For
                    // example, size 3 scans words 0 and 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 before the last word and 7 at it. At index ==
                                // lastIndex, (0).inv() is -1, and -1 ushr 31 is 1.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Each word packs eight one-byte slots, and a byte below 128
                                    // marks an occupied slot. Shifting by 8 moves to the next
                                    // slot.
                                    if ((slot and 0xffL) < 128L) {
                                        val node = elements[(index shl 3) + j] as androidx.compose.ui.node.c_2
                                        FocusStateImpl.Active
                                        node.F0()
                                        throw NullPointerException()
                                    }
                                    slot = slot shr 8
                                }
                                // A short count only happens at the last word, so the walk ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else if (focusTarget.isAttached) {
                    // The target is invalidated only when it is itself in the invalidated set.
                    if (invalidatedTargets.contains(focusTarget)) {
                        focusTarget.invalidateFocus()
                    }
                    focusTarget.focusState()
                    // Walking ancestors requires an attached node, and Checks.fail is called
                    // otherwise.
                    if (!focusTarget.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors of the focus target, counting focus targets on the way.
                    var node: ModifierNode? = focusTarget.node
                    var layoutNode: androidx.compose.ui.node.C_2? = androidx.compose.ui.node.f_2.w(focusTarget)
                    var ancestorCount = 0
                    while (layoutNode != null) {
                        // A layout node whose head lacks the 0x1400 bits in childKinds is skipped
                        // without walking its chain.
                        if (((layoutNode.D.head as ModifierNode).childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        // Only nodes carrying the 0x400 bit add to ancestorCount.
                                        ancestorCount++
                                    }
                                    if (node is androidx.compose.ui.node.c_2 && invalidatedNodes.contains(node)) {
                                        if (ancestorCount <= 1) {
                                            node.F0()
                                            throw NullPointerException()
                                        }
                                        FocusStateImpl.Active
                                        node.F0()
                                        throw NullPointerException()
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // The walk moves to the parent layout node and resumes from the tail of
                        // its chain. With no chain, node becomes null and the inner loop is
                        // skipped.
                        layoutNode = layoutNode.v()
                        if (layoutNode != null) {
                            val chain = layoutNode.D
                            if (chain != null) {
                                node = chain.tail as androidx.compose.ui.node.v0_2
                                continue
                            }
                        }
                        node = null
                    }
                    val elements = invalidatedNodes.elements
                    val metadata = invalidatedNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val invalidatedNode = elements[(index shl 3) + j] as androidx.compose.ui.node.c_2
                                        FocusStateImpl.Active
                                        invalidatedNode.F0()
                                        throw NullPointerException()
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The callback runs before both sets are cleared, so it still sees them.
                // isScheduled is reset last.
                invalidator.onFlushed.invoke()
                invalidatedTargets.clear()
                invalidatedNodes.clear()
                invalidator.isScheduled = false
            }
            10 -> {
                val focusController = receiver as FocusController
                // onInactive fires when there is no active item or the root target is Inactive.
                if (focusController.activeItem == null || focusController.rootTarget.focusState() == FocusStateImpl.Inactive) {
                    focusController.onInactive.invoke()
                }
            }
            11 -> (receiver as HostAction).perform()
            12 -> (receiver as HostAction).perform()
            13 -> TimelineFragment.openCloseChannel(receiver as TimelineFragment)
            14 -> TimelineFragment.onEventSwitchClicked(receiver as TimelineFragment)
            15 -> TimelineFragment.openCloseChannel(receiver as TimelineFragment)
            16 -> NavigationUtils.registerListener(R.id.action_timeline_to_settingsFragment, (receiver as TimelineFragment).navController)
            17 -> (receiver as TimelineLoader).reload()
            18 -> (receiver as TimelineLoader).reload()
            19 -> (receiver as CompareToCategoryFragment).viewModel.value.navigateUp()
            20 -> (receiver as CompareToEventFragment).viewModel.value.navigateUp()
            21 -> (receiver as CompareToMyFavouritesFragment).viewModel.value.navigateUp()
            // The job's scope is derived from the FeatureTracker receiver.
            22 -> (receiver as FeatureTracker).viewModelScope.launch(block = FeatureTrackerJob(2, null))
            23 -> (receiver as TimetableViewModel).timetableEvents.update(null)
            24 -> (receiver as TimetableViewModel).timetableEvents.update(null)
            25 -> (receiver as TrackingMapFragment).refreshMap()
            26 -> (receiver as TrackingViewModel).mapViewModeSource1.update(null)
            27 -> (receiver as TrackingViewModel).mapViewModeSource1.update(null)
            28 -> (receiver as TrackingMapFragment).refreshMap()
            else -> (receiver as TrackingMapFragment).refreshMap()
        }
        return Unit
    }
}
