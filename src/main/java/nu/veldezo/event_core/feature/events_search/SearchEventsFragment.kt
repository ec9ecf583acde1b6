/*
 * Shows a search screen that focuses the query field and forces the soft keyboard open as soon as
 * its view exists. onViewCreated wires the back, clear, text-change and refresh handlers, builds a
 * new list adapter for each view, and observes the shared events list plus the search results and
 * searching state, all tied to the view lifecycle.
 */
package nu.veldezo.event_core.feature.events_search

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.tasks.FragmentActionLambda
import navigation.lazyNavController
import databinding.FragmentSearchEventsBinding
import app.main.EventViewModel
import events.list.EventsListAdapter
import listeners.RefreshCallback
import app.ranking.ScrollToTopListener
import search.SearchCallback
import search.SearchClickListener
import search.SearchEventsViewModel
import extensions.viewBinding

class SearchEventsFragment : Hilt_SearchEventsFragment() {

    val binding by viewBinding(FragmentSearchEventsBinding::bind, SearchCallback(this, 3))

    val viewModel: SearchEventsViewModel by viewModels()
    private val sharedViewModel: EventViewModel by activityViewModels()

    val navigator by lazyNavController(this)

    /**
     * Nullable and assigned in onViewCreated, so it stays null until the first view exists.
     */
    var adapter: EventsListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener(SearchClickListener(this, 0))

        binding.clearButton.setOnClickListener(SearchClickListener(this, 1))

        binding.searchInput.run {
            afterTextChanged(this, SearchCallback(this@SearchEventsFragment, 4))

            // Focus is requested before the keyboard is toggled so that the keyboard opens on the
            // search input; toggleSoftInput flips the current keyboard state.
            requestFocus()

            val inputMethodManger = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManger.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshCallback(3, this))

        adapter = EventsListAdapter(
            true,
            SearchCallback(this, 5),
            SearchCallback(this, 6),
            FragmentActionLambda(4, this),
        )

        binding.recyclerView.run {
            setOnScrollChangeListener(ScrollToTopListener(this@SearchEventsFragment, 2))
            // Inside run the bare name adapter means the RecyclerView's own property, so the
            // fragment's field has to be named through this@SearchEventsFragment.
            adapter = this@SearchEventsFragment.adapter
        }

        sharedViewModel.events.observe(viewLifecycleOwner, Observer(SearchCallback(this, 0)))
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(SearchCallback(this, 1)))
        viewModel.isSearching.observe(viewLifecycleOwner, Observer(SearchCallback(this, 2)))
    }
}
