/*
 * Shows a participant's profile for the active event. The page has a collapsing app bar tinted
 * with the event colour, totals and shortcuts to results, downloads, timeline and edit screens,
 * and a list of timeline updates. Data flows one way, from the ProfileViewModel's LiveData
 * (profile, timeline, startData, results, liveUpdate) into the views. Taps either navigate
 * directly, set click values on the view model, or call helpers built on the parent
 * ProfileFragment. The fragment also listens to its own app bar's offset to switch the status bar
 * colour and the root padding. onPause resets that colour because the window outlives this page.
 */
package nu.veldezo.event_core.feature.profile

import androidx.lifecycle.ViewModelStoreOwner
import app.timeline.DispatchingSupplier
import android.graphics.Color
import android.os.Bundle
import nu.veldezo.event_core.data.model.Profile
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.event.ActiveEvent
import app.profile.ProfileLogoutConfirm
import app.profile.ProfileViewModel
import app.profile.ProfileVisibilityCallback
import app.timeline.TimelineUpdatesAdapter
import app.feature.dispatch.ProfileUpdateObserver
import directions.ConnectStartNumberAction
import datetime.formatDuration
import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.databinding.FragmentProfileEventBinding
import nu.veldezo.event_core.global.Feature
import kotlin.math.abs

class EventProfileFragment : Hilt_EventProfileFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * The block handed the binding removes this fragment as the offset listener and clears the
     * list adapter, undoing what onViewCreated attached.
     */
    internal val binding by viewBinding(FragmentProfileEventBinding::bind) {
        it.abProfileEvent.removeOnOffsetChangedListener(this)
        it.rvProfileEvents.adapter = null
    }
    /**
     * The view model's owner is whatever DispatchingSupplier(11, this) returns, cast to the
     * function type viewModels expects.
     */
    internal val viewModel by viewModels<ProfileViewModel>(DispatchingSupplier(11, this) as () -> ViewModelStoreOwner)
    private val dispatcher = lazyNavController(this)
    /**
     * Computed once, when the fragment is constructed, so a feature flag change afterwards is not
     * seen. It is true only when routes are enabled and live tracking is not.
     */
    val isRouteOnly = Feature.ROUTE.isEnabled() && !Feature.LIVE_TRACKING.isEnabled()
    /**
     * A tapped update is dispatched to the live feed by its id. Live tracking, race-update, paging,
     * newsletter and chat callbacks do nothing, and there is no fallback retry.
     */
    private val adapter = TimelineUpdatesAdapter(
        onClick = { dispatcher.eventUpdate(it) },
        onLiveTrackingClick = {},
        onRaceUpdatesChange = {},
        onLoadNext = {},
        onActivateNewsletter = {},
        onFallbackRetry = null,
        onOpenChat = {},
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the anonymous page, this asks the view model to fetch profile data on every view
        // creation.
        viewModel.toggleProfileData(shouldFetchData = true)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        with(binding) {
            // Layout changes inside the root still animate, but their parents are not animated
            // along with them.
            clProfileEventRoot.layoutTransition.setAnimateParentHierarchy(false)

            ivProfileEventChevron.imageTintList = ActiveEvent.getPrimaryColorStateList()
            abProfileEvent.apply {
                backgroundTintList = ActiveEvent.getPrimaryColorStateList()
                addOnOffsetChangedListener(this@EventProfileFragment)
                // Starts fully expanded without animation, so the listener added just above sees
                // offset 0 and the status bar begins transparent.
                setExpanded(true, false)
            }

            // If the page below this one on the back stack is the home screen, this page is popped
            // and the home-to-profile action is taken instead of defaultDest. From any other
            // origin it navigates to defaultDest.
            fun checkOriginAndNavigate(@IdRes defaultDest: Int) {
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.homeFragment) {
                    findNavController().apply {
                        popBackStack()
                        navigate(R.id.action_home_to_profile)
                    }
                    return
                } else {
                    findNavController().navigate(defaultDest)
                }
            }

            tvProfileEventPersonalEdit.setOnClickListener {
                findNavController().navigate(R.id.action_profile_event_to_edit)
            }

            tvProfileEventPersonalAbout.setOnClickListener {
                findNavController().navigate(R.id.action_profile_event_to_about)
            }

            // Goes through the home-origin check, as the downloads label below does. The other
            // totals navigate directly.
            tvProfileEventProfileTotal.setOnClickListener {
                checkOriginAndNavigate(R.id.action_profile_event_to_distanceBreakdown)
            }

            tvProfileEventUpdatesTotal.setOnClickListener {
                findNavController().navigate(R.id.action_profile_event_to_timeline)
            }

            tvProfileEventDownloadsTotal.setOnClickListener {
                findNavController().navigate(R.id.action_profile_event_to_downloads)
            }

            tvProfileEventResultsTotal.setOnClickListener {
                findNavController().navigate(R.id.action_profile_event_to_results)
            }

            tvProfileEventDownloads.setOnClickListener {
                checkOriginAndNavigate(R.id.action_profile_event_to_downloads)
            }

            // The profile's "manage": the Tracx+ subscription (ProfileFragment opens it).
            root.findViewById<View>(R.id.manageButton)!!.setOnClickListener { viewModel.manageClicked.value = Unit }
            // The first commit's binding (ProfileEventBinder): the QR code and the settings open
            // through the profile's ProfileClickHandler, log out asks first.
            qrButton.setOnClickListener { viewModel.qrClicked.value = true }
            settingsButton.setOnClickListener { viewModel.settingsClicked.value = true }
            // Logout goes through a confirmation built on the parent, which must be a
            // ProfileFragment, or the cast throws.
            logoutButton.setOnClickListener { ProfileLogoutConfirm(requireParentFragment() as ProfileFragment)() }

            rvProfileEvents.adapter = adapter

            // Each emitted update navigates to the feed and passes the update's id under
            // LiveFeedFragment.LIVE_UPDATE_ID_KEY.
            viewModel.liveUpdate.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    R.id.action_home_to_feed, Bundle().apply {
                        putString(
                            LiveFeedFragment.LIVE_UPDATE_ID_KEY, it.id
                        )
                    },
                )
            }

            with(viewModel) {
                // Start number, counts, header, the participant's action and live tracking rows.
                profile.observe(viewLifecycleOwner, ProfileUpdateObserver(22, this@EventProfileFragment))
                // The account's name; the QR button shows when the profile has a code.
                profile.observe(viewLifecycleOwner) {
                    // A null profile is ignored, which leaves the last name and QR button state in
                    // place.
                    it ?: return@observe
                    topTabText.text = it.fullName()
                    ProfileVisibilityCallback(it, 0)(qrButton)
                }
                // For example, a route-only event in race state AFTER turns three updates into
                // one. The race state is read from profile.value when the timeline emits, so a
                // later profile change does not redo this filter until the timeline emits again.
                timeline.observe(viewLifecycleOwner) {
                    // For a route-only event the participant has completed, only the first
                    // timeline item is shown, or nothing if the list is empty. Otherwise the full
                    // list is shown. Completed means the profile's participant is past the race.
                    adapter.submitList(if (isRouteOnly && profile.value?.participant?.state?.raceState == RaceState.AFTER) it.firstOrNull()
                        ?.let(::listOf) ?: emptyList() else it)
                }
                startData.observe(viewLifecycleOwner) {
                    // The pause banner is shown only while the start data says the race is paused.
                    clProfileEventPauseBanner.isVisible = it.isPaused
                    it.shouldHideParticipantDistance.let { dist ->
                        llProfileEventProfile.isVisible = dist
                        abProfileEvent.isVisible = !dist
                    }
                    tvProfileEventRemainingAmount.text =
                        "${it.participantDistanceRemaining().roundedString(1)}"
                    tvProfileEventCompletedAmount.text =
                        "${it.participantDistanceCompleted().roundedString(1)}"
                    // The total is invisible rather than gone, so it keeps its space. With no
                    // downloads the text is still set to 0.
                    tvProfileEventDownloadsTotal.run {
                        text = it.downloads.size.toString()
                        isInvisible = it.downloads.isEmpty()
                    }
                }
                results.observe(viewLifecycleOwner) {
                    it.shouldHideResults.let { hide ->
                        llProfileEventResults.isVisible = !hide
                    }
                    // Without a final result the amount keeps whatever text it had. A final with a
                    // null result sets the text to null, which shows empty.
                    it.final?.let {
                        tvProfileEventResultsAmount.text =
                            it.result?.formatDuration(showHours = true)
                    }
                    it.results.size.let { size ->
                        tvProfileEventResultsTotal.run {
                            text = size.toString()
                            // As with downloads, zero results hide the total but keep its slot.
                            isInvisible = size == 0
                        }
                    }
                }
            }
        }
    }

    /**
     * AppBarLayout reports 0 when fully expanded and down to minus totalScrollRange when fully
     * collapsed, and pull-to-refresh is enabled only at offset 0 or above. With a range of 300:
     * -300 is collapsed, giving a scrim status bar and spacing_general top padding; 0 gives a
     * transparent bar and no padding; -120 gives a scrim bar with no padding. If the range is 0,
     * the first branch matches at offset 0, so the collapsed look wins.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(binding) {
        swrlProfileEvent.isEnabled = verticalOffset >= 0
        when {
            abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> {
                requireActivity().window.statusBarColor =
                    requireContext().getColor(R.color.status_bar_color_scrim)
                clProfileEventRoot.setPadding(
                    0, resources.getDimensionPixelSize(R.dimen.spacing_general), 0, 0
                )
            }

            verticalOffset == 0 -> {
                requireActivity().window.statusBarColor = Color.TRANSPARENT
                clProfileEventRoot.setPadding(0, 0, 0, 0)
            }

            else -> {
                requireActivity().window.statusBarColor =
                    requireContext().getColor(R.color.status_bar_color_scrim)
                clProfileEventRoot.setPadding(0, 0, 0, 0)
            }
        }
    }

    /** Whether the page is shown inside another screen, without its own action rows. */
    val isEmbedded: Boolean get() = arguments?.getBoolean("isEmbedded") ?: false

    /** A changed start number is entered on the same sheet as a new one. */
    fun updateStartNumber() = connectStartNumber()

    /** The participant's race: its results. */
    fun openRace(profile: Profile) = findNavController().navigate(R.id.action_profile_event_to_results)

    /**
     * The parent must be a ProfileFragment; the handler built with 7 is invoked with true.
     */
    fun openParticipantSearch() = app.profile.ProfileClickHandler(requireParentFragment() as ProfileFragment, 7).onChanged(true)

    fun openExplore() = findNavController().navigate(R.id.explore)

    /** Pull to refresh: the profile is fetched again. */
    fun refresh(profile: Profile) = viewModel.refreshProfile(true) { binding.swipeRefresh.isRefreshing = false }

    /** Opens the start-number sheet to connect a start number to this profile. */
    fun connectStartNumber() {
        findNavController().navigate(ConnectStartNumberAction())
    }

    override fun onPause() {
        super.onPause()
        // The status bar colour belongs to the activity's window, so leaving this page restores
        // the scrim colour. Otherwise the transparent colour set while expanded would stay for the
        // next screen.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)

    }
}
