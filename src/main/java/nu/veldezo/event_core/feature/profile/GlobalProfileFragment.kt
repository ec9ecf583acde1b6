/*
 * Shows the global profile page. It has a collapsing app bar, result and achievement totals, a
 * followers count, an overview list of events, and pull-to-refresh that reloads timeline, start
 * list and active event data. It reads from two view models: a ProfileViewModel for profile,
 * timeline, results and loading state, and an activity-scoped EventViewModel for events. Several
 * handlers go through GlobalProfileCallback, which is handed this fragment, and the internal
 * navController, eventsAdapter and eventHandler members are exposed from it. The app bar offset
 * and onPause handling match EventProfileFragment.
 */
package nu.veldezo.event_core.feature.profile

import androidx.lifecycle.ViewModelStoreOwner
import app.timeline.DispatchingSupplier
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.event.ActiveEvent
import app.main.EventViewModel
import androidx.navigation.NavController
import app.feature.dispatch.ProfileUpdateObserver
import app.profile.GlobalProfileCallback
import app.profile.ProfileClickHandler
import app.profile.ProfileLogoutConfirm
import app.profile.ProfileViewModel
import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import decoration.SpacingItemDecoration
import extensions.viewBinding
import events.overview.EventsOverviewAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
import theme.resolveThemeColor
import kotlin.math.abs

class GlobalProfileFragment : Hilt_GlobalProfileFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * The block handed the binding clears the events list adapter.
     */
    internal val binding by viewBinding(FragmentProfileGlobalBinding::bind) { it.rvEventsOverview.adapter = null }
    /**
     * The view model's owner is whatever DispatchingSupplier(12, this) returns, cast to the
     * function type viewModels expects.
     */
    internal val viewModel by viewModels<ProfileViewModel>(DispatchingSupplier(12, this) as () -> ViewModelStoreOwner)
    /**
     * Scoped to the activity, so every fragment of that activity asking activityViewModels for
     * EventViewModel gets the same instance.
     */
    private val sharedViewModel by activityViewModels<EventViewModel>()
    private val dispatcher = lazyNavController(this)
    /**
     * Event and favourite taps both go through the dispatcher's redirect. Show-all taps are disabled.
     */
    private val adapter = EventsOverviewAdapter(onEventClick = { GlobalProfileCallback(this, 3)(it) },
        onFavoriteClick = { GlobalProfileCallback(this, 3)(it) },
        onShowAllClick = null,)

    /** What the first commit's GlobalProfileCallback reads: the nav controller, the events list and the event opener. */
    internal val navController: NavController by dispatcher
    internal val eventsAdapter get() = adapter
    /**
     * These are getters, so each read returns the current adapter and activity view model. Reading
     * eventHandler before the fragment is attached to an activity throws, because
     * activityViewModels needs the activity.
     */
    internal val eventHandler get() = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Profile data is requested here, and viewModel.load() is called further down; both run on
        // every view creation.
        viewModel.toggleProfileData(shouldFetchData = true)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        with(binding) {
            // Layout changes inside the root still animate, but their parents are not animated
            // along with them.
            clProfileGlobalRoot.layoutTransition.setAnimateParentHierarchy(false)

            abProfileGlobal.apply {
                backgroundTintList = ActiveEvent.getPrimaryColorStateList()
                addOnOffsetChangedListener(this@GlobalProfileFragment)
                // Starts fully expanded without animation, so the status bar begins transparent.
                setExpanded(true, false)
            }

            swrlProfileGlobal.apply {
                setColorSchemeColors(resolveThemeColor(R.attr.colorPrimary, this))
                // A refresh asks for timeline, start list and active event data. The spinner is
                // not stopped here but by the isLoading observer below.
                setOnRefreshListener {
                    viewModel.apply {
                        fetchTimelineData()
                        fetchStartListData()
                    }
                    sharedViewModel.fetchActiveEventData()
                }
            }

            with(rvEventsOverview) {
                // One earlier decoration at index 0 is removed before adding, so running this
                // again on the same list does not stack spacing. If two or more are already
                // present, only the first is removed.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_general), 5)
                )
                // Qualified because, inside with(rvEventsOverview), a bare adapter means the
                // RecyclerView's own property.
                adapter = this@GlobalProfileFragment.adapter
            }

            btnProfileGlobalAbout.setOnClickListener {
                findNavController().navigate(R.id.action_profile_to_about)
            }

            // The log out asks first (ProfileClickHandler's case 2).
            logoutButton.setOnClickListener { ProfileLogoutConfirm(requireParentFragment() as ProfileFragment)() }
            // The settings (ProfileClickHandler's last case).
            settingsButton.setOnClickListener { viewModel.settingsClicked.value = true }

            tvProfileGlobalResultsTotal.run {
                setOnClickListener {
                    findNavController().navigate(R.id.action_profile_to_all_results)
                }
            }

            tvProfileGlobalAchievementsTotal.run {
                setOnClickListener {
                    findNavController().navigate(R.id.action_profile_to_global_achievements)
                }
            }

            clProfileGlobalAchievements.run {
                setOnClickListener {
                    findNavController().navigate(R.id.action_profile_to_global_achievements)
                }
            }

            // The followers count opens the followers (ProfileClickHandler case 6, on the profile
            // screen that holds this one).
            followersCount.setOnClickListener { ProfileClickHandler(requireParentFragment() as ProfileFragment, 6).onChanged(true) }

            vEventsOverviewHeader.ngoCardView.setOnClickListener {
                findNavController().navigate(R.id.action_profile_to_about)
            }

            // Runs after the refresh listener and click handlers are set, and before the observers
            // below attach.
            viewModel.load()

            viewModel.liveUpdate.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    R.id.action_profile_global_to_feed,
                    Bundle().apply {
                        putString(LiveFeedFragment.LIVE_UPDATE_ID_KEY, it.id)
                    }
                )
            }

            with(sharedViewModel) {
                events.observe(viewLifecycleOwner) {
                    GlobalProfileCallback(this@GlobalProfileFragment, 2)(it)
                    // The header is hidden when there is no active event or the current profile
                    // has no participant. The profile is read only when events emit, so a profile
                    // that arrives later does not change the header until events emit again.
                    vEventsOverviewHeader.root.isGone = !ActiveEvent.hasActiveEvent() || viewModel.profile.value?.participant == null
                }
            }

            with(viewModel) {
                // The pull-to-refresh spinner follows the profile's loading.
                isLoading.observe(viewLifecycleOwner) { GlobalProfileCallback(this@GlobalProfileFragment, 1)(it) }
                timeline.observe(viewLifecycleOwner) {
                    // The achievements count is the timeline's size: a timeline of 4 shows 4. An
                    // empty timeline hides the section and makes the total invisible.
                    clProfileGlobalAchievements.isGone = it.isEmpty()
                    tvProfileGlobalAchievementsTotal.run {
                        text = it.size.toString()
                        isInvisible = it.isEmpty()
                    }
                }
                // The counts, the "Hi" title and the avatar (ProfileUpdateObserver case 23).
                profile.observe(viewLifecycleOwner, ProfileUpdateObserver(23, this@GlobalProfileFragment))
                allResults.observe(viewLifecycleOwner) {
                    tvProfileGlobalResultsTotal.run {
                        text = it.size.toString()
                        // An empty results list hides the total but keeps its space; the text is
                        // still set to 0.
                        isInvisible = it.isEmpty()
                    }
                }
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(binding) {
        // Same offset handling as EventProfileFragment.onOffsetChanged: refresh is allowed only at
        // offset 0 or above. Fully collapsed gives a scrim bar and top padding, offset 0 gives a
        // transparent bar, and anything between gives a scrim bar without padding.
        swrlProfileGlobal.isEnabled = verticalOffset >= 0
        when {
            abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> {
                requireActivity().window.statusBarColor =
                    requireContext().getColor(R.color.status_bar_color_scrim)
                clProfileGlobalRoot.setPadding(
                    0, resources.getDimensionPixelSize(R.dimen.spacing_general), 0, 0
                )
            }

            verticalOffset == 0 -> {
                requireActivity().window.statusBarColor = Color.TRANSPARENT
                clProfileGlobalRoot.setPadding(0, 0, 0, 0)
            }

            else -> {
                requireActivity().window.statusBarColor =
                    requireContext().getColor(R.color.status_bar_color_scrim)
                clProfileGlobalRoot.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The window's status bar colour outlives this page, so the scrim colour is restored
        // rather than leaving the transparent one set while the bar was expanded.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
    }

}
