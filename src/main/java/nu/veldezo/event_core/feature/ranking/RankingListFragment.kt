package nu.veldezo.event_core.feature.ranking

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import navigation.lazyNavController
import app.dispatch.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.main.EventViewModel
import extensions.observeChanges
import extensions.observeEvent
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentRankingListBinding
import rankings.ConcatAdapterFactory
import app.ranking.RankingAdapter
import rankings.RankingClickListener
import rankings.RankingListLambda
import rankings.RankingListLambdaBinder
import rankings.RankingListListener
import app.ranking.RankingListObserver
import rankings.RankingListObserverBinder
import rankings.RankingListViewModel
import app.ranking.ScrollToTopListener
import settings.SettingsSwitchListener
import app.event.ActiveEvent
import tracking.AnalyticsParams
import uihelpers.ViewBindingInit

@AndroidEntryPoint
class RankingListFragment : Hilt_RankingListFragment() {

    val binding by viewBinding(FragmentRankingListBinding::bind, ViewBindingInit(5))

    val viewModel: RankingListViewModel by viewModels()

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity. It is not recreated with this fragment.
     */
    val eventViewModel: EventViewModel by activityViewModels()

    val navController by lazyNavController(this)

    /**
     * Both adapters are fields, so they outlive the view and keep their contents when the view is
     * recreated. onViewCreated reattaches them to the new recyclers.
     */
    val rankingAdapter =
        RankingAdapter(openFollowerDetail = RankingListLambda(this, 0))

    val concatAdapter = ConcatAdapterFactory(this, concatCallback = RankingListLambda(this, 1), openFriendsRanking = RankingListLambdaBinder(this, 0), refreshFollowers = RankingListLambdaBinder(this, 1),
            openEditFollowers = RankingListLambdaBinder(this, 2))

    /**
     * Registered in onCreate rather than onViewCreated, so a result sent while the view is gone is
     * still delivered. The key must match the one the sender uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listen for the selected race
        setFragmentResultListener("request_selected_race", SettingsSwitchListener(2, this))
    }

    /**
     * Every observer below is bound to viewLifecycleOwner. They are removed when the view is
     * destroyed and are not duplicated when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked each time the view is created, not once per fragment.
        viewModel.analytics.client.track(AnalyticsEvent("rankings_view", AnalyticsParams()))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, RankingListListener(this))
        // Header and list container animate their own children only. Changes in their parents'
        // layout are not animated.
        binding.header.layoutTransition.setAnimateParentHierarchy(false)

        binding.headerButton.setOnClickListener(RankingClickListener(this, 0))

        binding.headerIcon.imageTintList = ActiveEvent.primaryTint()
        binding.firstActionButton.apply {
            imageTintList = ActiveEvent.primaryTint()
            setOnClickListener(RankingClickListener(this@RankingListFragment, 1))
        }
        binding.secondActionButton.apply {
            imageTintList = ActiveEvent.primaryTint()
            setOnClickListener(RankingClickListener(this@RankingListFragment, 2))
        }
        binding.selectionButton.setOnClickListener(RankingClickListener(this@RankingListFragment, 3))
        // RankingListListener is also the window insets listener above. This call builds a
        // separate instance.
        binding.swipeRefresh.setOnRefreshListener(RankingListListener(this))
        binding.selectionIcon.imageTintList = ActiveEvent.primaryTint()
        binding.footerButton.setOnClickListener(RankingClickListener(this@RankingListFragment, 4))
        // The ranking
        binding.rankingRecycler.adapter = rankingAdapter
        binding.listContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.contentRecycler.setOnScrollChangeListener(ScrollToTopListener(this, 0))
        binding.contentRecycler.adapter = concatAdapter
        binding.followerItem.button.setOnClickListener(RankingClickListener(this, 5))
        // Observe
        (viewModel.selectedRace).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 2), 3))
        (viewModel.ranking).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 4), 3))
        (viewModel.isLoading).observe(viewLifecycleOwner, RankingListObserverBinder(this, 0))
        (viewModel.isRefreshing).observe(viewLifecycleOwner, RankingListObserverBinder(this, 1))
        (viewModel.followers).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 5), 3))
        (viewModel.filter).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 6), 3))
        (viewModel.categories).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 7), 3))
        (viewModel.emptyState).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 8), 3))
        (viewModel.errorMessage).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 9), 3))
        (eventViewModel.currentEvent).observeChanges(viewLifecycleOwner, RankingListObserver(this, 0))
        (eventViewModel.eventUpdates).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 10), 3))
        (viewModel.events).observeEvent(viewLifecycleOwner, RankingListObserver(this, 1))
        (viewModel.followersVisible).observe(viewLifecycleOwner, FunctionObserverAdapter(RankingListLambda(this, 3), 3))
    }

}
