/*
 * Shows rankings for a selected race: a row of ranking chips and a list of ranked participants
 * paged in both directions. It also offers pull to refresh, a scroll-to-top button, and links to
 * race choice, search, filter and an info sheet. Results from the race list and filter screens
 * arrive as fragment results and go to the view model. The view model publishes the selected race,
 * ranking, chips, items and loading state, which the observers apply to the views.
 */
package nu.veldezo.event_core.feature.ranking

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import app.ranking.RankingAdapter
import app.ranking.RankingListBinder
import app.ranking.RankingListObserver
import app.ranking.RankingListViewModel
import app.ranking.RankingResultsAdapter
import app.ranking.ScrollToTopListener
import nl.meetmijntijd.grandmasmarathon.R
import tracking.AnalyticsParams

@AndroidEntryPoint
class RankingListFragment : Hilt_RankingListFragment() {

    val binding by viewBinding(RankingListBinder)

    val viewModel: RankingListViewModel by viewModels()

    val navController by lazyNavController(this)

    /**
     * Built with the fragment, so it outlives each view. A participant click navigates to that
     * participant's directions.
     */
    val rankingAdapter = RankingResultsAdapter(this) { participant -> navController.navigate(participant.directions()) }

    val rankingsAdapter = RankingAdapter { ranking -> viewModel.selectRanking(ranking) }

    /**
     * Listeners are registered in onCreate rather than with the view, so results posted while the
     * view is gone are still delivered once the fragment is started. A missing key_selected_race
     * reads as 0 through Bundle.getLong. The filter result's bundle is ignored, and the view model
     * only refreshes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listen for the selected race
        setFragmentResultListener("request_selected_race") { _, result ->
            viewModel.selectRace(result.getLong("key_selected_race"))
        }
        // Reload with the filter the filter screen stored
        setFragmentResultListener("request_ranking_filter") { _, _ -> viewModel.refresh() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.client.track(AnalyticsEvent("rankings_view", AnalyticsParams()))

        binding.raceContainer.setOnClickListener {
            // Nothing happens until a race is selected, since the race list is opened with the
            // current id.
            val raceId = viewModel.selectedRace.value?.id ?: return@setOnClickListener
            navController.navigate(R.id.race_list, bundleOf("selectedRaceId" to raceId))
        }
        binding.searchButton.setOnClickListener {
            // -1L is passed for the race or the ranking when none is selected yet.
            navController.navigate(R.id.searchRankingFragment, bundleOf(
                "raceId" to (viewModel.selectedRace.value?.id ?: -1L), "rankingId" to (viewModel.ranking.value?.id ?: -1L)))
        }
        binding.filterButton.setOnClickListener {
            navController.navigate(R.id.rankingFilterFragment, bundleOf("rankingId" to (viewModel.ranking.value?.id ?: -1L)))
        }
        binding.infoButton.setOnClickListener { RankingInfoBottomSheetFragment().show(childFragmentManager, null) }
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // The ranking chips and the ranked participants
        binding.rankingRecycler.adapter = rankingsAdapter
        binding.resultsRecycler.adapter = rankingAdapter
        val rankingRecycler = binding.rankingRecycler
        val resultsRecycler = binding.resultsRecycler
        // The adapters belong to the fragment. Clearing them when the view is destroyed detaches
        // them from the old recyclers, which are captured in locals so teardown doesn't go through
        // binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rankingRecycler.adapter = null
                resultsRecycler.adapter = null
            }
        })
        binding.resultsRecycler.setOnScrollChangeListener(ScrollToTopListener(this, 0))
        binding.scrollToTopButton.setOnClickListener { binding.resultsRecycler.smoothScrollToPosition(0) }
        // Paged both ways: the end of the list asks for the next page, its top for the previous one.
        binding.resultsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, dy = 12 with no room left downward loads the next page, dy = -8 at
                // the very top loads the previous one, and dy = 0 does neither.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) viewModel.loadPreviousPage()
            }
        })

        // Observe
        viewModel.selectedRace.observe(viewLifecycleOwner, RankingListObserver(this, 0))
        viewModel.ranking.observe(viewLifecycleOwner, RankingListObserver(this, 1))
        viewModel.rankings.observe(viewLifecycleOwner) { rankingsAdapter.submitList(it) }
        viewModel.rankingItems.observe(viewLifecycleOwner) { rankingAdapter.submitList(it) }
        // Drives the refresh spinner, so a pull to refresh keeps spinning until the view model
        // reports that loading has finished.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
    }

}
