/*
 * Runs the event timeline screen: a collapsing app bar above three lists (the
 * followed-participants strip, the header components and the updates), with taps and observer
 * callbacks handed to TimelineClickHandler and TimelineNavHandler objects built from this fragment
 * and a number. onViewCreated wires the views and observes TimelineViewModel on the view
 * lifecycle, then starts the event loader and lifecycle collector coroutines. The app bar's offset
 * switches pull-to-refresh and the status bar colour, and onPause puts the scrim colour back.
 * onResume records the event id so the welcome dialog comes up once per event, and the companion
 * holds the chat opener and the event-switch flow.
 */
package nu.veldezo.event_core.feature.timeline

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import com.thecloseapp.close.channel.sdk.CloseChannelController

import config.ConfigBridge

import dagger.hilt.android.AndroidEntryPoint

import extensions.put
import extensions.viewBinding

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import navigation.navigateSafely

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import nu.veldezo.event_core.global.Feature

import onboarding.OnboardingViewModel

import outline.AppBarOutlineProvider

import prefs.Preferences

import tracking.AnalyticsParams

import app.timeline.TimelineScrollToTopClickListener
import app.timeline.TimelineObserver
import app.ranking.ScrollToTopListener
import app.timeline.HorizontalParticipantAdapter
import app.timeline.ParticipantListListener
import app.timeline.TimelineClickHandler
import app.timeline.TimelineEventLoader
import app.timeline.TimelineLifecycleCollector
import app.timeline.TimelineNavHandler
import app.timeline.TimelineUpdatesAdapter
import app.feature.dispatch.ActionDispatcher
import app.ui.binding.IconSnackbar

import timeline.TimelineViewModel
import timeline.header.TimelineHeaderAdapter

import analytics.AnalyticsEvent

/**
 * The fragment is its own offset listener, so the instance added in onViewCreated is the same one
 * the binding's release callback removes.
 */
@AndroidEntryPoint
class TimelineFragment :
    Hilt_TimelineFragment(),
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Detaches the offset listener added in onViewCreated when the binding is released, so it
     * never updates a view that is gone, and clears the lists' adapters and the refresh listener.
     */
    val binding by viewBinding(FragmentTimelineBinding::inflate) {
        it.appBarLayout.removeOnOffsetChangedListener(this@TimelineFragment)
        TimelineClickHandler(this@TimelineFragment, 9)(it)
    }
    /**
     * The timeline view model is scoped to this fragment; onboardingViewModel is activity-scoped
     * and, declared without by, holds the Lazy itself, so its view model is reached through
     * .value.
     */
    val timelineViewModel by viewModels<TimelineViewModel>()
    val onboardingViewModel = activityViewModels<OnboardingViewModel>()
    val navController by lazyNavController(this)

    /** The "you and followed" strip: your profile, the participants you follow and an add tile. */
    val featureAdapter = HorizontalParticipantAdapter(
        this,
        Feature.PROFILE.isEnabled(),
        ParticipantListListener(TimelineNavHandler(this, 1), TimelineNavHandler(this, 2)),
        TimelineClickHandler(this, 3),
        TimelineClickHandler(this, 10)
    )

    /** The event's header components: countdowns, buttons and statistics. */
    val topAdapter = TimelineHeaderAdapter(this, TimelineClickHandler(this, 7))

    /** Shortcuts, the updates (paged, the next page loads at the end) and the partners. */
    val adapter = TimelineUpdatesAdapter(
        TimelineClickHandler(this, 4),
        TimelineClickHandler(this, 5),
        TimelineClickHandler(this, 6),
        TimelineNavHandler(this, 4),
        TimelineNavHandler(this, 5),
        { timelineViewModel.reload() },
        ActionDispatcher(0, this, TimelineFragment::class.java, "openCloseChannel", "openCloseChannel()V", 0, 13)::invoke
    )

    /**
     * The offset is 0 with the bar fully expanded and negative as it collapses, so refresh works
     * only at the top. With totalScrollRange 300, offset -300 gives the scrim, 0 gives a
     * transparent status bar and -120 falls to the last branch, also the scrim.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0

        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
        } else if (verticalOffset == 0) {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        } else {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
        }
    }

    /**
     * The window belongs to the activity, so leaving while the bar is expanded would otherwise
     * keep a transparent status bar on the next screen.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
    }

    override fun onResume() {
        super.onResume()

        with(timelineViewModel) {
            // Shown event ids are kept as one string joined by semicolons; with 12;40 stored and
            // event 57 open, 57 is appended and 12;40;57 is written back.
            val welcomeShown = Preferences.welcomeShownEventIds().toMutableList()

            if (!welcomeShown.contains(eventId)) {
                welcomeShown.add(eventId)

                val editor = Preferences.defaultPreferences.edit()
                editor.put("welcome_shown" to welcomeShown.joinToString(";"))
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // next resume already finds the id and the dialog is not shown a second time.
                editor.apply()

                // Shows the welcome dialog, unless the app was opened by a deep link.
                TimelineClickHandler(this@TimelineFragment, 13)(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timelineViewModel.roleSelection.tracker.track(AnalyticsEvent("timeline_view", AnalyticsParams()))

        with(binding) {
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null)

            // The event switch, after a reload (TimelineNavHandler's last case).
            filterButton.setOnClickListener {
                TimelineNavHandler(this@TimelineFragment, 9)()
            }
            // The cog opens the settings (TimelineNavHandler's kind 3).
            buttonCog.setOnClickListener { TimelineNavHandler(this@TimelineFragment, 3)() }
            swipeRefreshLayout.setOnRefreshListener {
                timelineViewModel.reload()
            }
            // Added for each new view and removed when the binding is released, so registrations
            // never pile up across view recreations.
            appBarLayout.addOnOffsetChangedListener(this@TimelineFragment)

            val appBarOutline = AppBarOutlineProvider(appBarLayout, 1)
            // clipToOutline must be true for the outline provider's shape to clip the bar's
            // drawing.
            appBarLayout.clipToOutline = true
            appBarLayout.outlineProvider = appBarOutline

            liveTrackingButton.setOnClickListener {
                // Reuses the header adapter's handler kind 7 with a Button component built here
                // carrying LIVE_TRACKING, so the button acts like a header button with that
                // action.
                TimelineClickHandler(this@TimelineFragment, 7)(TimelineHeaderComponent.Button(null, ButtonAction.LIVE_TRACKING))
            }
            // The app bar's notifications button (TimelineNavHandler 7).
            ViewCompat.requireViewById<View>(view, R.id.notifications_button).setOnClickListener { TimelineNavHandler(this@TimelineFragment, 7)() }

            TimelineClickHandler(this@TimelineFragment, 8)(featureRecycler)
            headerRecycler.adapter = topAdapter
            recycler.adapter = adapter
            recycler.setOnScrollChangeListener(ScrollToTopListener(this@TimelineFragment, 5))
            scrollToTopButton.setOnClickListener(TimelineScrollToTopClickListener(this@TimelineFragment))
        }

        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and a new view registers fresh ones without duplicates.
        timelineViewModel.isRefreshing.observe(viewLifecycleOwner) { TimelineClickHandler(this, 0)(it) }
        timelineViewModel.profileUpdate.observe(viewLifecycleOwner) { TimelineClickHandler(this, 1)(it) }
        timelineViewModel.shownTimeline.observe(viewLifecycleOwner, TimelineObserver(this))
        timelineViewModel.headerVisible.observe(viewLifecycleOwner) { TimelineClickHandler(this, 2)(it) }
        // The updates header's title, then its switch, which binds the rows again.
        timelineViewModel.participantUpdatesShown.observe(viewLifecycleOwner) {
            TimelineClickHandler(this, 11)(it)
            TimelineClickHandler(this, 12)(it)
        }
        // Any emitted value shows the snackbar returned by nav handler 6; the value itself is not
        // read.
        timelineViewModel.subscribed.observe(viewLifecycleOwner) { (TimelineNavHandler(this, 6)() as IconSnackbar).show() }
        // The selfie sheet's remove row: its selfie leaves the shown updates.
        setFragmentResultListener("selfie_removed") { _, result -> timelineViewModel.removeSelfie(result.getLong("extra_selfie_id")) }

        // Loads the current event from the server into ActiveEvent.
        viewLifecycleOwner.lifecycleScope.launch { TimelineEventLoader() }
        // Both coroutines run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { TimelineLifecycleCollector() }
    }

    companion object {

        /**
         * The tabs' back stacks, each cleared on an event switch so none keeps screens of the
         * previous event.
         */
        private val timelineTabIds = listOf(R.id.timeline, R.id.explore, R.id.ranking_list, R.id.rankingFilterFragment, R.id.searchRankingFragment, R.id.profile)

        /** Opens the last chat conversation. */
        fun openCloseChannel(fragment: TimelineFragment) {
            // The controller is fetched with the application, and both callbacks are empty, so
            // nothing is done with the chat's results.
            val closeChannelController = CloseChannelController.getInstance(fragment.requireActivity().application)
            closeChannelController.openChannelMessagesView(
                fragment.requireActivity(),
                null,
                { },
                { _, _ -> }
            )
        }

        /** Leaves this event for the events list, where another event can be picked. */
        fun onEventSwitchClicked(fragment: TimelineFragment) {
            val analytics = fragment.timelineViewModel.roleSelection
            analytics.tracker.track(AnalyticsEvent("timeline_click_event_switch", AnalyticsParams()))
            // Cancels every coroutine running in the view model; a cancelled scope starts no new
            // ones, so this view model instance does no further work.
            fragment.timelineViewModel.viewModelScope.cancel()

            val tabNavController = fragment.navController
            for (tabId in timelineTabIds) {
                // clearBackStack returns true only when a saved stack for that id existed and was
                // removed; either result is ignored here.
                if (tabNavController.clearBackStack(tabId)) {
                    // clearBackStack has already dispatched the destination change.
                }
            }

            val editor = Preferences.defaultPreferences.edit()
            editor.put("event_race_updates" to true)
            editor.apply()

            val eventsNavController = fragment.navController
            // Reading configBridge fails if it has not been injected yet.
            fragment.configBridge
            navigateSafely(R.id.action_timeline_to_eventsListFragment, eventsNavController)
        }
    }
}
