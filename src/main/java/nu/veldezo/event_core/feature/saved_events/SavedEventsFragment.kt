/*
 * Starts loading the first page of saved events when the fragment is created, then binds each new
 * view to the existing state. The adapter, held by the fragment, is reattached to the recycler,
 * and four LiveData streams are observed for the view's lifetime. Three of these come from the
 * fragment's own SavedEventsViewModel, and the fourth is the activity-scoped EventViewModel's
 * updated stream. One listener object handles both window insets and pull-to-refresh.
 */
package nu.veldezo.event_core.feature.saved_events

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.feature.dispatch.ClickDispatcher
import app.main.EventViewModel
import app.savedevents.SavedEventsBindingFunction
import app.savedevents.SavedEventsInsetsListener
import app.savedevents.SavedEventsObserver
import app.savedevents.SavedEventsViewModel
import app.savedevents.loadFirstPage
import app.tasks.FragmentActionLambda
import dagger.hilt.android.AndroidEntryPoint
import events.list.EventsListAdapter
import extensions.viewBinding
import kotlinx.coroutines.launch
import navigation.lazyNavController

/**
 * The user's saved (favourite) events: their count, the paged list, and an empty state.
 */
@AndroidEntryPoint
class SavedEventsFragment : Hilt_SavedEventsFragment() {

    /**
     * Detaching the adapter on release lets the fragment-held eventsAdapter be attached to the
     * next view without the old recycler keeping it.
     */
    private val binding by viewBinding(SavedEventsBindingFunction) { it.recycler.adapter = null }
    val viewModel: SavedEventsViewModel by viewModels()
    /**
     * Kept as the Lazy itself rather than delegated, so reads go through eventViewModel.value.
     */
    val eventViewModel: Lazy<EventViewModel> = activityViewModels()
    /**
     * Also a Lazy held directly; the controller is only looked up when first read.
     */
    val navController = lazyNavController(this)

    /** Kept by the fragment and reattached to each new view. */
    val eventsAdapter = EventsListAdapter(
        false,
        SavedEventsObserver(this, 4),
        null,
        FragmentActionLambda(5, this),
    )

    fun binding() = binding

    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so the first page loads once per fragment
        // instance, not on every view recreation.
        viewModel.viewModelScope.launch { viewModel.loadFirstPage() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = SavedEventsInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)
        binding.swipeRefresh.setOnRefreshListener(listener)
        binding.recycler.adapter = eventsAdapter
        binding.emptyStateButton.setOnClickListener(ClickDispatcher(8, this))

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again for the next one.
        eventViewModel.value.updated.observe(viewLifecycleOwner, Observer(SavedEventsObserver(this, 0)))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(SavedEventsObserver(this, 1)))
        viewModel.savedCountView.observe(viewLifecycleOwner, Observer(SavedEventsObserver(this, 2)))
        viewModel.events.observe(viewLifecycleOwner, Observer(SavedEventsObserver(this, 3)))
    }
}
