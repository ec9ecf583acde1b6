/*
 * Connects the search screen's views to ParticipantsFilterViewModel in onViewCreated. The typed
 * text, the refreshing flag and the result list each go through a SearchParticipantsAction with
 * its own index. The adapter's load-more callback calls loadNextPage on the same view model. The
 * adapter lives as long as the fragment and is attached to each new view.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SearchParticipantsBinding
import app.ranking.ScrollToTopListener
import dagger.hilt.android.AndroidEntryPoint
import event.participants.ui.ParticipantAdapter
import event.participants.ui.ParticipantSearchInsetsListener
import event.participants.ui.SearchParticipantsAction
import extensions.viewBinding
import navigation.lazyNavController
import participants.ParticipantsFilterViewModel

/**
 * Searches the participants of the current event by the typed text; results are paged (a
 * "load_next" row asks for the next page) and a tap opens the participant's detail sheet.
 */
@AndroidEntryPoint
class SearchParticipantsFragment : Hilt_SearchParticipantsFragment() {

    /**
     * Releasing the binding sets the recycler's adapter to null, since loadStateAdapter outlives
     * the view and is attached again in onViewCreated.
     */
    val binding by viewBinding(SearchParticipantsBinding::bind) { it.recycler.adapter = null }

    val searchViewModel: ParticipantsFilterViewModel by viewModels()

    val navController by lazyNavController(this)

    /**
     * The onLoadMore lambda reads searchViewModel only when the adapter calls it, so building the
     * adapter does not create the lazy view model.
     */
    val loadStateAdapter = ParticipantAdapter(
        lifecycleOwner = this,
        isGlobal = true,
        onItemClick = SearchParticipantsAction(this, 1),
        onLoadMore = { searchViewModel.loadNextPage() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves both the window insets and swipe-to-refresh.
        val insetsListener = ParticipantSearchInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        binding.swipeRefresh.setOnRefreshListener(insetsListener)

        binding.recycler.adapter = loadStateAdapter
        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this, 4))
        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }

        binding.searchInput.doAfterTextChanged { SearchParticipantsAction(this, 0).invoke(it.toString()) }

        searchViewModel.isRefreshing.observe(viewLifecycleOwner, Observer(SearchParticipantsAction(this, 2)))
        searchViewModel.results.observe(viewLifecycleOwner, Observer(SearchParticipantsAction(this, 3)))
    }
}
