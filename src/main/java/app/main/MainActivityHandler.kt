/*
 * Routes MainActivity callbacks through one function object. Its integer type picks the branch and
 * fixes how the untyped argument is cast. The branches cover Play in-app update checks, event and
 * list updates, and navigation to prompts, notifications and participant detail. Others handle
 * profile-driven analytics and crash-report user data, network errors, sign-in and startup state.
 * A mismatched argument throws ClassCastException, so each instance must be wired only to a source
 * emitting the matching type. Several branches build a fresh helper per call, such as
 * OnboardingNavigator, NetworkErrorHandler or InAppReviewCheck, and hand it the activity.
 */
package app.main

import actions.OpenDetail
import actions.OpenDirections
import actions.OpenInApp
import actions.OpenRanking
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import breaker.CircuitBreaker
import com.bugsnag.android.Bugsnag
import com.google.android.gms.internal.measurement.q1_2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import navigation.navigateSafely
import directions.NotificationDirections
import directions.PromptDirections
import directions.ToggleDirections
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.launch
import logging.Logger
import navigation.NavigationHelper
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.analytics.Analytics
import nu.veldezo.shared.data.model.NetworkError
import session.EventSession
import subscription.EventSubscriber

/**
 * Helper wrapper for handler methods in [MainActivity]
 */
class MainActivityHandler(
    val activity: MainActivity,
    val type: Int
) : (Any?) -> Unit {

    /**
     * Types 0 to 15 are explicit; every other value falls through to the update-availability
     * branch at the end.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val result = p1 as AppUpdateInfo
                // Resumes an update that is already in progress, using the activity's update type
                // and result launcher; every other availability state is ignored here.
                if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        result,
                        activity.updateResultLauncher,
                        AppUpdateOptions.newBuilder(activity.updateType).build()
                    )
                }
            }

            1 -> {
                val event = p1 as Event
                activity.onEvent(event)
            }

            2 -> {
                val list = p1 as List<*>
                activity.sharedViewModel.items.submit(list)
            }

            3 -> {
                // Only the emission matters here: the Boolean is cast but never read, so false
                // navigates too.
                p1 as Boolean
                navigateSafely(
                    activity.navController,
                    PromptDirections()
                )
            }

            4 -> {
                p1 as Boolean
                navigateSafely(
                    activity.navController,
                    ToggleDirections(false)
                )
            }

            // Each call builds a new OnboardingNavigator for the given part.
            5 -> OnboardingNavigator(activity)(p1 as OnboardingPart)

            6 -> {
                p1 as Boolean
                // Hands the session's current event to the activity, which may be null.
                activity.onEvent(EventSession.currentEvent.value as Event?)
            }

            7 -> {
                val profile = p1 as Profile?
                val viewModel = activity.viewModel
                val hasEvent = EventSession.hasEvent()
                val tracker = viewModel.analytics.tracker

                // Local helper so every property passes one provider check: with the default list
                // it always writes to Firebase, and a list without FIREBASE makes it a no-op.
                fun setUserProperty(
                    name: String,
                    value: String?,
                    providers: List<Analytics.Provider> = listOf(Analytics.Provider.FIREBASE)
                ) {
                    if (providers.contains(Analytics.Provider.FIREBASE)) {
                        tracker.firebaseAnalytics.setUserProperty(name, value)
                    }
                }

                if (hasEvent) {
                    setUserProperty("event_id", EventSession.eventId().toString())
                }
                // Written for signed-out users too, so "false" replaces an earlier "true".
                setUserProperty("signed_in", (profile != null).toString())

                if (profile != null) {
                    Bugsnag.setUser(profile.id.toString(), profile.email, profile.displayName())

                    // Whole years between the birth date and today: a birth date one day short of
                    // 24 years ago gives 23.
                    val age = profile.dateOfBirth?.let { Period.between(it, LocalDate.now()).years }
                    setUserProperty("age", age.toString())
                    setUserProperty("gender", profile.gender?.key)
                    setUserProperty("nationality", profile.nationality)
                    setUserProperty("is_private_account", profile.isPrivate.toString())

                    val settings = profile.eventSettings
                    setUserProperty("event_role", settings?.role?.name?.lowercase())
                    // Missing event settings report each flag as "false" rather than leaving it
                    // unset.
                    setUserProperty("event_newsletter", (settings?.newsletter ?: false).toString())
                    setUserProperty("event_general_updates", (settings?.generalUpdates ?: false).toString())
                    setUserProperty("event_tracking_updates", (settings?.trackingUpdates ?: false).toString())
                }

                if (EventSession.hasEvent()) {
                    // Subscribes only after the analytics writes, and only while the session holds
                    // an event.
                    activity.viewModel.subscribe(EventSubscriber(activity))
                }
            }

            8 -> NetworkErrorHandler(activity)(p1 as NetworkError)

            9 -> {
                p1 as Boolean
                activity.finish()
            }

            10 -> {
                val action = p1 as NotificationAction
                // One branch per action subtype: in-app notifications open through the view
                // model's scope, and the other actions navigate directly.
                when (action) {
                    is OpenDetail -> {
                        navigateSafely(
                            activity.navController,
                            q1_2.c(4, action.eventId, action.targetId)
                        )
                    }

                    is OpenInApp -> {
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.openNotification(action.id)
                        }
                    }

                    is OpenRanking -> {
                        NavigationHelper.navigateTo(R.id.action_global_ranking_list, activity.navController)
                    }

                    is OpenDirections -> {
                        navigateSafely(
                            activity.navController,
                            NotificationDirections(action.target)
                        )
                    }
                }
            }

            11 -> {
                val participant = p1 as Participant
                navigateSafely(activity.navController, participant.detailDirections())
            }

            12 -> {
                val signedIn = p1 as Boolean?
                activity.lifecycleScope.launch {
                    activity.onSignedInChanged(signedIn)
                }
            }

            13 -> @Suppress("UNCHECKED_CAST") InAppReviewCheck(activity)(p1 as List<Participant>)

            14 -> {
                val fragment = p1 as FrameLayout

                // Shows the given container only while tracking is available.
                fragment.visibility = if (activity.isTrackingAvailable()) View.VISIBLE else View.GONE
            }

            15 -> {
                val startupState = p1 as StartupState
                activity.lifecycleScope.launch {
                    // Handled once, when the activity is at least STARTED; paused while stopped.
                    activity.whenStarted {
                        activity.onStartupState(startupState)
                    }
                }
            }

            else -> {
                val result = p1 as AppUpdateInfo
                // Starts a flow only when an update is available and the activity's update type is
                // allowed: an IMMEDIATE activity with only FLEXIBLE allowed gets updateAllowed
                // false, and nothing happens.
                val updateAvailable = result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                val updateType = activity.updateType
                // Any update type other than FLEXIBLE or IMMEDIATE counts as not allowed.
                val updateAllowed = when (updateType) {
                    AppUpdateType.FLEXIBLE ->
                        result.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())

                    AppUpdateType.IMMEDIATE ->
                        result.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())

                    else -> false
                }
                if (updateAvailable && updateAllowed) {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        result,
                        activity.updateResultLauncher,
                        AppUpdateOptions.newBuilder(updateType).build()
                    )
                }
            }
        }
    }
}
