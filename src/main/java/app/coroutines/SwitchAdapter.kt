/*
 * Runs one of many screen and view-model actions for a single-argument call, choosing the branch
 * by functionId, while the bound receiver supplies the target object. Most branches cast the
 * argument, act on the receiver and return Unit. Their actions include launching a coroutine in
 * its viewModelScope, updating a StateFlow through a compare-and-set loop, posting LiveData and
 * showing a dialog. The profile-setup ids instead build and return a new fragment and ignore the
 * receiver. Casts are not checked against the id, so whoever creates an adapter must pair id,
 * receiver and argument type.
 */
package app.coroutines

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.chat.ui.ChatViewModel
import app.entry.SinkEntry
import app.event.ui.RouteMapViewModel
import app.event.ui.RouteTimeCoroutine
import navigation.EventSelectedAction
import app.events.overview.sharedViewModelDelegate
import app.chat.ui.isOnline
import kotlinx.coroutines.launch
import app.followers.FollowRemoveListener
import app.main.EventViewModel
import app.model.StatusItem
import app.sink.SinkEntryCoroutine
import app.sink.SinkViewModel
import app.status.StatusViewModel
import app.timetable.RaceLocationLoadCoroutine
import app.timetable.TimetableViewModel
import app.tracking.RaceSaveCoroutine
import app.tracking.TrackingViewModel
import app.ui.misc.AlertDialogBuilder
import datetime.formatDateTime
import explore.ExploreSportCoroutine
import explore.ExploreViewModel
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import weather.WeatherRefreshCoroutine
import weather.WeatherSportCoroutine
import weather.WeatherViewModel

/** Bound function reference whose target is selected by [functionId]. */
class SwitchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * functionId picks the branch, and each branch casts receiver and argument to its own types,
     * so a mismatched pair throws ClassCastException. Any id outside 0 to 27 falls to the
     * events-filter-map branch, as do the ids of the library cases (SwitchAdapterLibraryCases.kt).
     */
    override fun invoke(argument: Any?): Any? {
        // The else branch also takes ids 0, 6, 7, 16, 17 and 19, which have no case of their own.
        // Such an adapter needs a ZalleVikFragment receiver and an Event argument.
        return when (functionId) {
            1 -> {
                val event = argument as Event
                val fragment = receiver as EventsOverviewFragment
                val eventViewModel = fragment.sharedViewModelDelegate.value
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while the overview fragment is attached.
                val context = fragment.requireContext()
                eventViewModel.showEvent(context, event)
                Unit
            }
            2 -> {
                (receiver as ChatViewModel).isOnline.value = argument as Boolean
                Unit
            }
            3 -> {
                val longValue = (argument as Number).toLong()
                val routeMapViewModel = receiver as RouteMapViewModel
                val race = routeMapViewModel.selectedRace.value
                // Without a selected race nothing is launched, yet the call still returns Unit.
                // The long argument is handed to the coroutine unchanged.
                if (race != null) {
                    routeMapViewModel.viewModelScope.launch(block = RouteTimeCoroutine(routeMapViewModel, race, longValue, null))
                }
                Unit
            }
            4 -> {
                val weatherForecastSport = argument as WeatherForecastSport
                val exploreViewModel = receiver as ExploreViewModel
                exploreViewModel.viewModelScope.launch(block = ExploreSportCoroutine(exploreViewModel, weatherForecastSport, null))
                Unit
            }
            5 -> {
                val follower = argument as Follower
                val followersFragment = receiver as FollowersFragment
                val alertDialogBuilder = AlertDialogBuilder(followersFragment.requireContext())
                var name = follower.name
                // An empty follower name is replaced by the localized anonymous label before it is
                // formatted into the dialog title.
                if (name.length == 0) {
                    name = followersFragment.getString(R.string.general_anonymous_user)
                }
                alertDialogBuilder.setTitle(followersFragment.getString(R.string.remove_follower_dialog_title, name))
                alertDialogBuilder.setMessage(R.string.remove_follower_dialog_message)
                // Only the remove button gets a listener, built from this fragment and the
                // follower; the cancel button is added with no action here.
                alertDialogBuilder.setOtherButton(R.string.general_remove, FollowRemoveListener(0, followersFragment, follower))
                alertDialogBuilder.setNeutralButton(R.string.cancel)
                alertDialogBuilder.show()
                Unit
            }
            8 -> {
                val onboardingPart = argument as OnboardingPart
                (receiver as EventViewModel).onboardingPart.postValue(onboardingPart)
                Unit
            }
            9 -> {
                (argument as Number).toInt()
                Unit
            }
            10 -> {
                val longValue2 = (argument as Number).toLong()
                val timetableViewModel = receiver as TimetableViewModel
                val race2 = timetableViewModel.selectedRace.value
                // Same guard as the route-map branch: with no selected race, no coroutine is
                // launched.
                if (race2 != null) {
                    timetableViewModel.viewModelScope.launch(block = RaceLocationLoadCoroutine(timetableViewModel, race2, longValue2, null))
                }
                Unit
            }
            11 -> {
                val booleanValue2 = argument as Boolean
                val sinkViewModel = receiver as SinkViewModel
                // true clears everything in one call. false first launches one SinkEntryCoroutine
                // per stored entry, but only when a logger is set, and then clears the entries and
                // resets the view model either way.
                if (booleanValue2) {
                    sinkViewModel.clearAll()
                } else {
                    val logger = sinkViewModel.logger
                    val entries = sinkViewModel.entries
                    if (logger != null) {
                        val elements = entries.elements
                        val metadata = entries.metadata
                        // length is the index of the last control word to scan. When metadata has
                        // fewer than two words, length is negative and the scan is skipped.
                        val length = metadata.size - 2
                        // Walk the hash table's control bytes and launch a coroutine for every occupied slot
                        if (length >= 0) {
                            var index = 0
                            while (true) {
                                var slots = metadata[index]
                                // A group is skipped only when each of its eight bytes has the
                                // high bit set and the low bit clear. (slots.inv() shl 7) moves
                                // each byte's inverted low bit onto its high bit, and the mask
                                // keeps only those high bits.
                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for each group before the last and 7 for the
                                    // last. For index 1 and length 1, (0).inv() is -1, whose top
                                    // bit shifts down to 1, so count = 8 - 1 = 7.
                                    val count = 8 - ((index - length).inv() ushr 31)
                                    for (slotIndex in 0 until count) {
                                        // A byte below 128, meaning its high bit is clear, is
                                        // treated as an occupied slot. Shifting right by 8 after
                                        // each slot brings the next byte into the low position.
                                        if ((slots and 0xffL) < 128L) {
                                            // The element index is group times 8 plus slot, so
                                            // slot 3 of group 1 reads elements[11].
                                            val entry = elements[(index shl 3) + slotIndex] as SinkEntry
                                            sinkViewModel.coroutineScope().launch(block = SinkEntryCoroutine(sinkViewModel, entry, null))
                                        }
                                        slots = slots shr 8
                                    }
                                    // Only the last group has a count of 7, so this break ends the
                                    // scan right after it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == length) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // Entries are cleared only after the launches, and each coroutine was already
                    // given its own SinkEntry.
                    entries.clear()
                    sinkViewModel.reset()
                }
                Unit
            }
            12 -> {
                val longValue3 = (argument as Number).toLong()
                val trackingViewModel = receiver as TrackingViewModel
                val race3 = trackingViewModel.selectedRace.value
                if (race3 != null) {
                    // The save is launched only for a selected race, with the long argument passed
                    // along.
                    trackingViewModel.viewModelScope.launch(block = RaceSaveCoroutine(trackingViewModel, race3, longValue3, null))
                }
                Unit
            }
            13 -> {
                val weatherForecastSport2 = argument as WeatherForecastSport
                val weatherViewModel = receiver as WeatherViewModel
                weatherViewModel.viewModelScope.launch(block = WeatherSportCoroutine(weatherViewModel, weatherForecastSport2, null))
                Unit
            }
            14 -> {
                val weatherForecastOption = argument as WeatherForecastOption
                val weatherViewModel2 = receiver as WeatherViewModel
                val list = weatherViewModel2.forecastHolder.flow.value.forecasts
                // The toggled options come from the current forecast list, or from an empty list
                // when forecasts is null. They are computed once, outside the retry loop.
                val toggleOption = WeatherViewModel.toggleOption(list ?: emptyList(), weatherForecastOption)
                val stateFlow = weatherViewModel2.state
                // The loop rereads the state and retries when another writer changed it in
                // between. That way options and selectedOption land together in one update, and
                // copy keeps every other field.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(options = toggleOption, selectedOption = weatherForecastOption)))
                Unit
            }
            15 -> {
                val time = argument as ZonedDateTime
                val weatherViewModel3 = receiver as WeatherViewModel
                val formatDateTime = formatDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", time)
                val stateFlow2 = weatherViewModel3.state
                do {
                    val current = stateFlow2.value
                } while (!stateFlow2.compareAndSet(current, current.copy(selectedDate = formatDateTime)))
                // The new date string is already in the state when the refresh coroutine is
                // launched.
                weatherViewModel3.viewModelScope.launch(block = WeatherRefreshCoroutine(weatherViewModel3, null))
                Unit
            }
            18 -> {
                val statusItem = argument as StatusItem
                val statusViewModel = receiver as StatusViewModel
                val stateFlow3 = statusViewModel.state
                // Same retry loop as above, replacing only the item field.
                do {
                    val current = stateFlow3.value
                } while (!stateFlow3.compareAndSet(current, current.copy(item = statusItem)))
                Unit
            }
            20 -> {
                val booleanValue3 = argument as Boolean
                // Ids 20 to 27 return a new fragment instead of Unit and leave receiver untouched.
                // The boolean goes into the arguments bundle under extra_is_last_page.
                val profileSetupImageFragment = ProfileSetupImageFragment()
                profileSetupImageFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue3))
                profileSetupImageFragment
            }
            21 -> {
                val booleanValue4 = argument as Boolean
                val profileSetupNotificationsFragment = ProfileSetupNotificationsFragment()
                profileSetupNotificationsFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue4))
                profileSetupNotificationsFragment
            }
            22 -> {
                val booleanValue5 = argument as Boolean
                val profileSetupRoleFragment = ProfileSetupRoleFragment()
                profileSetupRoleFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue5))
                profileSetupRoleFragment
            }
            23 -> {
                val booleanValue6 = argument as Boolean
                val profileSetupStartNumberFragment = ProfileSetupStartNumberFragment()
                profileSetupStartNumberFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue6))
                profileSetupStartNumberFragment
            }
            24 -> {
                val booleanValue7 = argument as Boolean
                val profileSetupLiveTrackingFragment = ProfileSetupLiveTrackingFragment()
                profileSetupLiveTrackingFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue7))
                profileSetupLiveTrackingFragment
            }
            25 -> {
                val booleanValue8 = argument as Boolean
                val profileSetupGpsFragment = ProfileSetupGpsFragment()
                profileSetupGpsFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue8))
                profileSetupGpsFragment
            }
            26 -> {
                val booleanValue9 = argument as Boolean
                val profileSetupPrivacyFragment = ProfileSetupPrivacyFragment()
                profileSetupPrivacyFragment.arguments = bundleOf(Pair("extra_is_last_page", booleanValue9))
                profileSetupPrivacyFragment
            }
            27 -> {
                val booleanValue10 = argument as Boolean
                // Id 27 builds the same fragment type as id 20.
                val profileSetupImageFragment2 = ProfileSetupImageFragment()
                profileSetupImageFragment2.arguments = bundleOf(Pair("extra_is_last_page", booleanValue10))
                profileSetupImageFragment2
            }
            else -> {
                val event2 = argument as Event
                val zalleVikFragment = receiver as ZalleVikFragment
                val navArgs = zalleVikFragment.navArgsLazy.value
                val eventId = event2.id
                // Only the event id travels in the navigation action, not the Event object.
                navigateSafely(navArgs, EventSelectedAction(eventId))
                Unit
            }
        }
    }
}
