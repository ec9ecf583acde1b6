/*
 * Runs one of many small, unrelated actions chosen by an integer kind against an object captured
 * at construction, returning either Unit for side-effect actions or a computed value. Each branch
 * casts the target to the type that its kind expects, so kind and target must be paired correctly.
 * Any kind outside 0 to 21 falls to the final branch, which refreshes a map state.
 */
package app.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import navigation.Navigation
import feedback.GpsStatusSource
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import nu.veldezo.event_core.feature.article.DalbeRioFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import race.ReplayCallback
import registry.SwitchRegistry
import replay.ParticipantAdapter
import app.tracking.TrackingViewModel
import app.classname.ReplayFormatter
import app.event.ActiveEvent

/**
 * A mismatched kind and target pair is not caught here; it fails with ClassCastException only when
 * produce() runs.
 */
class DispatchingSupplier(val kind: Int, val target: Any) : ActionCallback<Any?> {
    // Each kind selects which action is run against the captured target.
    override fun produce(): Any? {
        // Side-effect branches end with an explicit Unit so that every branch yields a value for
        // the Any? result.
        return when (kind) {
            // The safe call means nothing is dispatched when onFallbackRetry is null, and Unit is
            // still returned.
            0 -> {
                (target as TimelineUpdatesAdapter).onFallbackRetry?.dispatch()
                Unit
            }
            1 -> {
                val f = target as RaceReplayFragment
                // Builds a fresh adapter on every call, copying the color map into a
                // LinkedHashMap; a missing form or color map gives an empty map through orEmpty.
                val groupId = f.replayViewModel.firstId
                val bestTime = ActiveEvent.getPrimaryColor()
                val colorMapping = LinkedHashMap(f.comparisonViewModel.form.value?.colorsById.orEmpty())
                ParticipantAdapter(groupId, bestTime, colorMapping, ReplayFormatter(5), ReplayCallback(f, 3))
            }
            2 -> {
                val viewModel = target as TrackingViewModel
                // Launches only while no job is stored, so repeated calls don't start a second
                // tracking coroutine; the job lives in viewModelScope and is cancelled with the
                // view model.
                if (viewModel.trackingJob == null) {
                    viewModel.trackingJob = viewModel.viewModelScope.launch { viewModel.startTracking() }
                }
                Unit
            }
            3 -> {
                // Opens a fixed attribution address from the forecast sheet; kind 5 does the same
                // from the alert detail sheet.
                Navigation.openUrl(target as WeatherForecastBottomSheet, "https://developer.apple.com/weatherkit/data-source-attribution/")
                Unit
            }
            4 -> NavigationHelper.parentController(target as Fragment)
            5 -> {
                Navigation.openUrl(target as WeatherAlertDetailBottomSheet, "https://developer.apple.com/weatherkit/data-source-attribution/")
                Unit
            }
            // requireParentFragment throws IllegalStateException when the fragment is not hosted
            // inside a parent fragment; kinds 7 and 10 to 12 behave the same way.
            6 -> (target as DalbeRioFragment).requireParentFragment()
            7 -> (target as GeneralArticleFragment).requireParentFragment()
            // The Boolean from popBackStack is discarded, so the caller can't tell whether
            // anything was popped.
            8 -> {
                (target as TracxPlusSubscribeFragment).navController.popBackStack()
                Unit
            }
            // Wraps the service in a new GpsStatusSource each time produce() is called.
            9 -> GpsStatusSource(target as GpsTrackingService)
            10 -> (target as AnonymousProfileFragment).requireParentFragment()
            11 -> (target as EventProfileFragment).requireParentFragment()
            12 -> (target as GlobalProfileFragment).requireParentFragment()
            13 -> {
                (target as ProfileFragment).sharedViewModel.value.clear()
                Unit
            }
            // The cast ignores the element type, so any list is accepted; an empty list yields 0.
            14 -> (target as List<*>).size
            // Yields false both when no arguments Bundle is set and when the key is absent; kinds
            // 16 and 18 to 20 read the same flag.
            15 -> (target as ProfileSetupGpsFragment).getArguments()?.getBoolean("extra_is_last_page", false) ?: false
            16 -> (target as ProfileSetupLiveTrackingFragment).getArguments()?.getBoolean("extra_is_last_page", false) ?: false
            // Registers two factory references in order, live tracking before GPS.
            17 -> {
                (target as SwitchRegistry).add(ProfileSetupLiveTrackingFragment.Companion::newInstance)
                (target as SwitchRegistry).add(ProfileSetupGpsFragment.Companion::newInstance)
                Unit
            }
            18 -> (target as ProfileSetupPrivacyFragment).getArguments()?.getBoolean("extra_is_last_page", false) ?: false
            19 -> (target as ProfileSetupRoleFragment).getArguments()?.getBoolean("extra_is_last_page", false) ?: false
            20 -> (target as ProfileSetupStartNumberFragment).getArguments()?.getBoolean("extra_is_last_page", false) ?: false
            // Returns the captured object unchanged.
            21 -> target
            else -> {
                (target as ZalleVikFragment).mapState().refresh()
                Unit
            }
        }
    }
}
