package nu.veldezo.event_core.feature.timeline

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.s1_2
import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import com.thecloseapp.close.channel.sdk.CloseChannelController

import common.ContextHolder

import config.ConfigBridge

import dagger.hilt.android.AndroidEntryPoint

import extensions.put
import extensions.trigger
import extensions.viewBinding

import header.HeaderAdapter

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import list.FeedListListener

import navigation.navigateSafely

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import nu.veldezo.event_core.global.Feature

import onboarding.OnboardingViewModel

import outline.AppBarOutlineProvider

import prefs.Preferences

import tracking.AnalyticsParams

import app.event.ActiveEvent

import timeline.FeatureAdapter
import timeline.TimelineAdapter
import timeline.TimelineViewModel

import analytics.AnalyticsEvent

@AndroidEntryPoint
class TimelineFragment :
    Hilt_TimelineFragment(),
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Detaches the offset listener added in onViewCreated when the binding is released, so it
     * never updates a view that is gone.
     */
    private val binding by viewBinding(FragmentTimelineBinding::inflate) {
        it.appBarLayout.removeOnOffsetChangedListener(this@TimelineFragment)
    }
    private val timelineViewModel by viewModels<TimelineViewModel>()
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val navController by lazyNavController(this)

    private val featureAdapter = FeatureAdapter(
        this,
        showProfileFeature = Feature.PROFILE.isEnabled,
        onClick = { timelineViewModel.onFeatureClicked(it) },
        onClickResults = { navigateSafely(R.id.action_timeline_to_resultsNavigation, navController) },
        onClickEventConfig = {
            onEventConfigClicked()
        }
    )

    private val headerAdapter = HeaderAdapter(
        this,
        onExpandClick = {
            timelineViewModel.onExpandedButtonClicked()
        }
    )

    private val timelineAdapter = TimelineAdapter(
        { timelineViewModel.trackTimelineItemClick(it) },
        { timelineViewModel.dismissTimelineEvent(it) },
        { timelineViewModel.onToggleExpandedEventsClicked() },
        { timelineViewModel.onCloseClicked() },
        { timelineViewModel.onStartPoolClicked(it) },
        { timelineViewModel.onExpandedButtonClicked() },
        ::openLastCloseChannel
    )

    /**
     * Destinations whose saved back stacks are cleared when the user switches to another event.
     */
    private val timelineTabIds = listOf(R.id.timeline, R.id.explore, R.id.ranking_list, R.id.rankingFilterFragment, R.id.searchRankingFragment, R.id.profile)

    private val lazyState by lazy { timelineViewModel.eventId }

    private fun openLastCloseChannel() {
        val closeChannelController = CloseChannelController.getInstance(requireActivity().application)
        closeChannelController.openChannelMessagesView(
            requireActivity(),
            null,
            { },
            { _, _ -> }
        )
    }

    private fun onEventConfigClicked() {
        val analytics = timelineViewModel.analytics
        analytics.tracker.track(AnalyticsEvent("timeline_click_event_switch", AnalyticsParams()))
        timelineViewModel.viewModelScope.cancel()

        val tabNavController = navController
        for (tabId in timelineTabIds) {
            // clearBackStack returns true only when a saved back stack for that id existed and was
            // removed.
            if (tabNavController.clearBackStack(tabId)) {
                tabNavController.d()
            }
        }

        val editor = Preferences.defaultPreferences.edit()
        editor.put("event_race_updates" to true)
        editor.apply()

        val eventsNavController = navController
        // Reading configBridge fails if it has not been injected yet.
        configBridge
        navigateSafely(R.id.action_timeline_to_eventsListFragment, eventsNavController)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the very top.
        binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0

        // The bar is transparent only at offset 0, and any collapse shows the scrim. With
        // totalScrollRange 200, offsets -200 and -50 both give the scrim.
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
        } else if (verticalOffset == 0) {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        } else {
            requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one the removing screen sets its result under.
        setFragmentResultListener("selfie_removed") { _, _ ->
            timelineViewModel.onSelfieRemoved()
        }

        with(timelineViewModel) {
            val currentEvent = ActiveEvent.event.value
            // When the view model's event differs from the active one, runBlocking holds the main
            // thread until the forced fetch ends, before the view is created.
            if (currentEvent?.id != eventId) {
                runBlocking {
                    fetchFeed(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaves the next screen with the scrim colour rather than the transparent bar set at
        // offset 0.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
    }

    override fun onResume() {
        super.onResume()

        with(timelineViewModel) {
            viewModelScope.launch {
                fetchFeed()
            }

            val welcomeShown = Preferences.welcomeShownEventIds().toMutableList()

            if (!welcomeShown.contains(eventId)) {
                welcomeShown.add(eventId)

                val editor = Preferences.defaultPreferences.edit()
                // Ids are stored as one string joined by ';', so ids 3 and 7 become "3;7".
                editor.put("welcome_shown" to welcomeShown.joinToString(";"))
                editor.apply()

                showWelcomeDialog.trigger()

                // Onboarding is skipped on the resume that shows the welcome dialog and starts on
                // a later resume.
                return
            }
        }

        val showOnboardingPart: (OnboardingPart) -> Unit = onboardingViewModel::showOnboardingPart
        val onOnboardingFinished = { timelineViewModel.onOnboardingFinished() }
        with(timelineViewModel) {
            viewModelScope.launch {
                // The elvis branch runs only when nextOnboardingPart() returns null, since
                // showOnboardingPart returns Unit.
                nextOnboardingPart()?.let(showOnboardingPart) ?: onOnboardingFinished()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val analytics = timelineViewModel.analytics
        analytics.tracker.track(AnalyticsEvent("timeline_view", AnalyticsParams()))

        with(binding) {
            // Clears the collapsing toolbar's insets listener so its own insets handling no longer
            // runs.
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null)

            filterLayout.layoutTransition.setAnimateParentHierarchy(false)

            featureComposeView.apply {
                // Disposes the composition with the fragment's view, not the fragment, so a
                // recreated view composes afresh.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    FeatureList(
                        features = Feature.values().filter { it.isEnabled }
                    )
                }
            }
            buttonCog.imageTintList = ActiveEvent.accentTintList
            filterButton.setOnClickListener {
                onEventConfigClicked()
            }
            swipeRefreshLayout.setOnRefreshListener {
                timelineViewModel.refreshFeed()
            }
            appBarLayout.addOnOffsetChangedListener(this@TimelineFragment)

            val appBarOutline = AppBarOutlineProvider(appBarLayout, 1)
            // Without clipToOutline the outline provider only shapes the shadow, not the drawn
            // content.
            appBarLayout.clipToOutline = true
            appBarLayout.outlineProvider = appBarOutline

            s1_2.d(liveTrackingFab, arrayOf(Feature.LIVE_TRACKING), true) {
                timelineViewModel.onLiveTrackingClicked()
            }

            rangkingPager.adapter = headerAdapter

            feedRecyclerView.run {
                h(FeedListListener(3, this))

                setOnScrollChangeListener { _, _, _, _, _ ->
                    appBarLayout.isLifted = canScrollVertically(-1)
                }

                adapter = timelineAdapter
            }
        }

        onboardingViewModel.setContextHolder(ContextHolder(requireContext()))
        // Observers are bound to viewLifecycleOwner so they stop at onDestroyView and are not
        // registered twice when the view is rebuilt.
        onboardingViewModel.onboardingState.observe(viewLifecycleOwner) {
            timelineViewModel.onOnboardingState(it)
        }

        timelineViewModel.feed.observe(viewLifecycleOwner) {
            timelineAdapter.submitList(it)
        }

        timelineViewModel.preEventUiState.observe(viewLifecycleOwner) {
            headerAdapter.preEventState = it
        }

        timelineViewModel.featuredParticipants.observe(viewLifecycleOwner) {
            headerAdapter.testimonials = it
        }

        timelineViewModel.filterSelection.observe(viewLifecycleOwner) {
            binding.filterButton.text = it.shortenedName
        }

        timelineViewModel.closeConversationState.observe(viewLifecycleOwner) {
            timelineAdapter.closeConversation = it
        }

        timelineViewModel.events.observe(viewLifecycleOwner) {
            navigateSafely(it, navController)
        }

        timelineViewModel.toolbarTitle.observe(viewLifecycleOwner) {
            binding.collapsingToolbarLayout.title = it
        }

        lifecycleScope.launch {
            timelineViewModel.scrollToTopEvents.collect {
                binding.feedRecyclerView.scrollToPosition(0)
            }
        }
    }
}
