/*
 * Lets the user search within one ranking and open a matching participant. onViewCreated copies
 * the ranking and race ids from the arguments into the shared RankingViewModel, attaches the
 * result list and forwards every edit of the search field to viewModel.searchQuery. The view
 * model's visibleRankings then feed the adapter. Scrolling to either end of the list asks the view
 * model for another page in that direction, but only while it holds a cursor for that side.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ranking.RankingFragmentProvider
import app.ranking.RankingResultsAdapter
import app.ranking.RankingViewModel
import app.ranking.ScrollToTopListener
import app.ranking.loadRankingPage
import app.ranking.loadRankingPagePrepend
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import app.ranking.SearchRankingRaceObserver
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentSearchRankingBinding

/**
 * Searches the ranking given by the arguments (raceId, rankingId): from 3 typed characters, 500 ms
 * after the last one; an empty text resets the search. A tap opens the participant.
 */
@AndroidEntryPoint
class SearchRankingFragment : Hilt_SearchRankingFragment() {

    /**
     * When the binding is released the adapter is detached from the recycler, so the adapter
     * field, which outlives each view, is no longer held by the old recycler.
     */
    val binding by viewBinding(FragmentSearchRankingBinding::bind) { it.recycler.adapter = null }

    /** Shared with the activity, like the ranking list. */
    val viewModel: RankingViewModel by createViewModelLazy(
        RankingViewModel::class,
        { RankingFragmentProvider(this, 0).invoke() as ViewModelStore },
        { RankingFragmentProvider(this, 1).invoke() as CreationExtras },
        { RankingFragmentProvider(this, 2).invoke() as ViewModelProvider.Factory },
    )

    val navController by lazyNavController(this)

    /**
     * Built once per fragment rather than per view, so each onViewCreated reattaches this same
     * instance.
     */
    val adapter = RankingResultsAdapter(this) { participant -> navController.navigate(participant.directions()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = RankingFragmentProvider(this, 3).invoke() as Bundle
        // A missing rankingId is stored as -1 unchanged, while a missing raceId becomes null
        // instead.
        viewModel.rankingId = arguments.getLong("rankingId", -1L)
        viewModel.raceId.value = arguments.getLong("raceId", -1L).takeIf { it != -1L }

        binding.recycler.adapter = adapter
        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this, 1))
        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }
        // The end of the list asks for the page after the results, its top for the page before.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy is a downward scroll, and canScrollVertically(1) returning false
                // means the bottom is reached; a null nextCursor means there is no later page, so
                // nothing is launched.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.nextCursor != null) {
                    // The load runs in the view model's scope, so it keeps going if the view is
                    // destroyed.
                    viewModel.viewModelScope.launch { viewModel.loadRankingPage(viewModel.rankingId) }
                }
                // The mirror case: an upward scroll that reaches the very top prepends the earlier
                // page while previousCursor is set.
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && viewModel.previousCursor != null) {
                    viewModel.viewModelScope.launch { viewModel.loadRankingPagePrepend(viewModel.rankingId) }
                }
            }
        })
        // No length check or delay is applied here; each edit, including an empty text, is
        // forwarded as is.
        binding.searchInput.doAfterTextChanged { viewModel.searchQuery.value = it?.toString() }

        viewModel.race.observe(viewLifecycleOwner, SearchRankingRaceObserver(this))
        // Only Participant items are passed on, so any other kind of row in visibleRankings is
        // left out of the results.
        viewModel.visibleRankings.observe(viewLifecycleOwner) { items -> adapter.submitList(items.filterIsInstance<Participant>()) }
    }
}
