/*
 * Routes the timeline screen's one-argument callbacks through a single invoke. caseId picks which
 * job runs, and info carries that job's payload, cast to the type the job expects. The jobs toggle
 * refresh and header visibility, rebuild the feature list from profile and participant data, and
 * navigate on taps while logging analytics events through the view model's tracker. They also
 * persist the race-updates setting, attach or release adapters, and start follow calls. Every
 * branch reads or writes state held by the passed fragment and its timelineViewModel, so the
 * fragment's binding must exist when a case that touches views runs.
 */
package app.timeline

import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import tracking.AnalyticsParams
import app.event.ActiveEvent
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import app.directions.ImageOverlayDirections
import app.directions.UpdateDetailDirections
import prefs.Preferences
import analytics.AnalyticsEvent
import extensions.put
import navigation.trackingDirections
import navigation.navigateSafely
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.feature.timeline.headerRecycler
import nu.veldezo.event_core.global.Feature

// Handles the timeline fragment's single-argument callbacks, selected by caseId.
class TimelineClickHandler(val fragment: TimelineFragment, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(info: Any?) {
        when (caseId) {
            0 -> {
                // A payload of the wrong type throws ClassCastException here, and every case that
                // casts with as has the same precondition.
                val isRefreshing = info as Boolean
                fragment.binding.swipeRefreshLayout.isRefreshing = isRefreshing
            }

            1 -> {
                val profileUpdate = info as ProfileUpdate
                // Keep the scroll position while the list is replaced
                val state = fragment.binding.featureRecycler.layoutManager?.onSaveInstanceState()

                val participants = profileUpdate.participants.toMutableList()
                val profile = profileUpdate.profile
                // Finds the list entry whose id matches the profile's own participant; it is null
                // when there is no profile, when the profile has no participant, or when no entry
                // matches.
                val participant = profileUpdate.participants.find { it.id == profile?.participant?.id }
                // When a match exists, the profile is copied with that list entry as its
                // participant, so the profile carries the participant data from this update.
                val resolvedProfile = if (participant != null) {
                    profile?.copy(participant = participant)
                } else {
                    profile
                }

                val overlays = mutableListOf<Any?>()
                // With the profile feature on, the matched participant is taken out of the rest so
                // it appears once, inside the profile, and the profile goes first; with the
                // feature off, neither happens and the profile is left out.
                Feature.PROFILE.applyIfEnabled {
                    if (participant != null) {
                        participants.remove(participant)
                    }
                    overlays.add(resolvedProfile)
                }
                overlays.addAll(participants)
                // Drops a null profile, so with no profile the list holds just the participants.
                val list = overlays.filterNotNull()

                val adapter = fragment.featureAdapter
                val items = mutableListOf<Any>()
                val hasProfile = list.any { it is Profile }
                // Example: participants [A, B], no profile and the follow button shown give
                // ["no_profile", A, B, "add"]; a profile P linked to A with the feature on gives
                // [P, B, "add"]. The trailing "add" entry is always appended.
                if (!hasProfile && adapter.showFollowButton) {
                    items.add("no_profile")
                }
                items.addAll(list)
                items.add("add")
                adapter.submitList(items)

                // Restores the scroll position saved before the list was replaced; state is null
                // when the recycler has no layout manager, and then nothing is restored.
                state?.let { fragment.binding.featureRecycler.layoutManager?.onRestoreInstanceState(it) }
            }

            2 -> {
                val visible = info as Boolean
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden header takes no layout
                // space.
                fragment.binding.headerContainer.visibility = if (visible) 0 else 8
            }

            3 -> {
                val item = info
                // Payloads that are neither a participant nor a profile are ignored.
                if (item is Participant) {
                    navigateSafely(fragment.navController, item.toDirections())
                } else if (item is Profile) {
                    val participant = item.participant
                    if (participant != null) {
                        navigateSafely(fragment.navController, participant.toDirections())
                    } else {
                        // A profile with no linked participant opens the profile screen instead of
                        // a participant screen.
                        navigateSafely(R.id.action_timeline_to_profile, fragment.navController)
                    }
                }
            }

            4 -> {
                // The payload's type picks the action, and a payload of any other type does
                // nothing.
                if (info is UpdateHeaderType) {
                    when (info) {
                        UpdateHeaderType.PARTNERS ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_partners_see_all", AnalyticsParams())
                            )

                        UpdateHeaderType.INFO ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_shortcuts_see_all", AnalyticsParams())
                            )

                        else -> {}
                    }
                    // Only partner and info headers are logged, but any header type navigates when
                    // it yields directions.
                    info.let { type -> type.getDirections()?.let { navigateSafely(fragment.navController, it) } }
                } else if (info is ListShortcut) {
                    // These two shortcut types open their url and skip logging; other types log
                    // and navigate only when they have directions, and only the four listed types
                    // are logged.
                    if (info.type == "direct_url" || info.type == "personal_url") {
                        navigation.Navigation.openUrl(fragment, info.url)
                    } else {
                        info.getDirections()?.let { directions ->
                            when (info.type) {
                                "custom" -> fragment.timelineViewModel.roleSelection.tracker.track(
                                    AnalyticsEvent(
                                        "timeline_click_shortcut_custom",
                                        AnalyticsParams(info.id, info.title)
                                    )
                                )

                                "selfie" -> fragment.timelineViewModel.roleSelection.tracker.track(
                                    AnalyticsEvent("timeline_click_shortcut_selfie", AnalyticsParams())
                                )

                                "program" -> fragment.timelineViewModel.roleSelection.tracker.track(
                                    AnalyticsEvent("timeline_click_shortcut_program", AnalyticsParams())
                                )

                                "contact" -> fragment.timelineViewModel.roleSelection.tracker.track(
                                    AnalyticsEvent("timeline_click_shortcut_contact", AnalyticsParams())
                                )
                            }
                            navigateSafely(fragment.navController, directions)
                        }
                    }
                } else if (info is ListUpdate.Featured) {
                    // Featured and general updates take the same path: the view model records the
                    // click, then the detail screen opens for that update id.
                    fragment.timelineViewModel.onUpdateClick(info.title, info.id)
                    navigateSafely(fragment.navController, UpdateDetailDirections(info.id))
                } else if (info is ListUpdate.General) {
                    fragment.timelineViewModel.onUpdateClick(info.title, info.id)
                    navigateSafely(fragment.navController, UpdateDetailDirections(info.id))
                } else if (info is ListUpdate.ParticipantStarted) {
                    val participant = info.participant
                    fragment.timelineViewModel.roleSelection.tracker.track(
                        AnalyticsEvent(
                            "timeline_click_participant_update_started",
                            AnalyticsParams(participant.id)
                        )
                    )
                    // Started and finished updates differ only in the event name that is logged.
                    navigateSafely(fragment.navController, participant.toDirections())
                } else if (info is ListUpdate.ParticipantFinished) {
                    val participant = info.participant
                    fragment.timelineViewModel.roleSelection.tracker.track(
                        AnalyticsEvent(
                            "timeline_click_participant_update_finished",
                            AnalyticsParams(participant.id)
                        )
                    )
                    navigateSafely(fragment.navController, participant.toDirections())
                } else if (info is ListUpdate.Selfie) {
                    val update = info.id
                    fragment.timelineViewModel.roleSelection.tracker.track(
                        AnalyticsEvent("timeline_click_selfie_update", AnalyticsParams(updateId = update))
                    )
                    // Opens the selfie screen with both the image url and the update id.
                    navigateSafely(
                        fragment.navController,
                        TimelineToSelfieAction(info.imageUrl, update)
                    )
                } else if (info is Sponsor) {
                    fragment.timelineViewModel.roleSelection.tracker.track(
                        AnalyticsEvent("timeline_click_sponsor", AnalyticsParams(info.id, info.name))
                    )
                    // Sponsor taps are logged with the sponsor's id and name before its url is
                    // opened.
                    navigation.Navigation.openUrl(fragment, info.url)
                }
            }

            5 -> {
                // Only started updates reach this case; any other payload fails the cast.
                val update = info as ListUpdate.ParticipantStarted
                fragment.timelineViewModel.roleSelection.tracker.track(
                    AnalyticsEvent("timeline_click_live_tracking", AnalyticsParams())
                )
                val participant = update.participant
                val action =
                    trackingDirections(4, participant.id, participant.raceId)
                navigateSafely(fragment.navController, action)
            }

            6 -> {
                val enabled = info as Boolean
                val timelineViewModel = fragment.timelineViewModel

                val prefs = Preferences.defaultPreferences
                // The setting is written to preferences first, then pushed to raceUpdatesFlow so
                // observers see the change within the same call.
                prefs.edit { put("event_race_updates" to enabled) }

                val flow = timelineViewModel.raceUpdatesFlow
                flow.value = enabled
            }

            7 -> {
                val component = info as TimelineHeaderComponent
                // Components that are not buttons are ignored.
                val button = component as? TimelineHeaderComponent.Button
                button?.let { btn ->
                    when (btn.action) {
                        ButtonAction.RANKINGS ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_rankings", AnalyticsParams())
                            )

                        ButtonAction.SELFIE ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_selfie", AnalyticsParams())
                            )

                        ButtonAction.REGISTRATION ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_registration", AnalyticsParams())
                            )

                        ButtonAction.LIVE_TRACKING ->
                            fragment.timelineViewModel.roleSelection.tracker.track(
                                AnalyticsEvent("timeline_click_live_tracking", AnalyticsParams())
                            )

                        else -> {}
                    }
                    // A button whose action maps to directions navigates in the app; one with no
                    // action, or an action without directions, opens its url instead.
                    if (btn.action?.getDirections() != null) {
                        btn.action?.getDirections()?.let { directions -> navigateSafely(fragment.navController, directions) }
                    } else {
                        navigation.Navigation.openUrl(fragment, btn.url)
                    }
                }
            }

            8 -> {
                val recyclerView = info as RecyclerView
                // Attaches the fragment's feature adapter to the recycler the caller supplies.
                recyclerView.adapter = fragment.featureAdapter
            }

            9 -> {
                val binding = info as FragmentTimelineBinding
                // Clears the refresh listener and all three adapters, so these
                // views keep no hold on the fragment's adapters or listener.
                binding.swipeRefreshLayout.setOnRefreshListener(null)
                binding.featureRecycler.adapter = null
                binding.recycler.adapter = null
                binding.headerRecycler.adapter = null
            }

            10 -> {
                val participant = info as Participant
                val viewModel = fragment.timelineViewModel
                // follow runs in viewModelScope, so it outlives this call but is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.follow(participant) }
            }

            11 -> {
                val shown = info as Boolean
                // Unlike the header-action case, no refresh call follows this flag change.
                fragment.adapter.headerTitleVisible.value = shown
            }

            12 -> {
                val visible = info as Boolean
                // refresh is called after the flag is set, so it runs with the new value.
                fragment.adapter.headerActionVisible.value = visible
                fragment.adapter.refresh()
            }

            else -> {
                info as Boolean
                // The Boolean payload is only checked by the cast; the branch depends on whether
                // the activity's intent carries a deep link extra.
                val deepLink = fragment.activity?.intent?.getParcelableExtra<Uri>("extra_deep_link")
                if (deepLink != null) {
                    fragment.timelineViewModel
                    // With a deep link, the current event id is removed from the welcome-shown
                    // list, which is saved back as a semicolon-joined string; without one, the
                    // timeline image overlay opens.
                    val ids = Preferences.welcomeShownEventIds().toMutableList()
                    ids.remove(ActiveEvent.getEventId())
                    Preferences.defaultPreferences.edit { put("welcome_shown" to ids.joinToString(";")) }
                } else {
                    navigateSafely(
                        fragment.navController,
                        ImageOverlayDirections(ImageOverlayType.TIMELINE)
                    )
                }
            }
        }
    }

    /** A tap on a header button: the handler of the header buttons (kind 7) gets the component. */
    fun onClickHeaderButton(button: TimelineHeaderComponent.Button) = invoke(button)
}
