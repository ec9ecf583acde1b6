/*
 * Lists the participants of the current event, filtered by race. The race chips and the paged
 * participant list share one activity-scoped ParticipantsViewModel. A chip tap writes its race id
 * into refreshTrigger, and the list's load-more callback reads that id to fetch the next page.
 * Each change of participants is submitted together with whether pagination still has a next link,
 * and tapping a participant navigates to its directions.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ranking.ScrollToTopListener
import dagger.hilt.android.AndroidEntryPoint
import event.participants.ui.ActivityViewModelSource
import event.participants.ui.LoadParticipantsPageCoroutine
import event.participants.ui.ParticipantAdapter
import event.participants.ui.ParticipantsBindingFactory
import event.participants.ui.ParticipantsInsetsListener
import event.participants.ui.ParticipantsViewModel
import event.participants.ui.RaceFilterAdapter
import extensions.viewBinding
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant

/**
 * Participants of the current event by race: race chips (all races first), the paged list of
 * participants of the chosen race, and a tap on a participant opens its detail sheet.
 */
@AndroidEntryPoint
class FindParticipantsFragment : Hilt_FindParticipantsFragment() {

    /**
     * The lambda detaches participantAdapter from the list, so the adapter, which outlives each
     * view, keeps no tie to a released list.
     */
    val binding by viewBinding(ParticipantsBindingFactory.BINDER) { it.recycler.adapter = null }

    /** Shared with the activity, so the chosen race and the list survive a return to this screen. */
    val participantsViewModel: ParticipantsViewModel by createViewModelLazy(
        ParticipantsViewModel::class,
        { ActivityViewModelSource(this, 0).invoke() as ViewModelStore },
        { ActivityViewModelSource(this, 1).invoke() as CreationExtras },
        { ActivityViewModelSource(this, 2).invoke() as ViewModelProvider.Factory },
    )

    val navController by lazyNavController(this)

    /**
     * A value of -1 in refreshTrigger means no race filter: onLoadMore turns it into a null
     * raceId, while a chip with id 42 makes the next page load for race 42.
     */
    val raceAdapter = RaceFilterAdapter { race -> participantsViewModel.refreshTrigger.value = race.id }

    /**
     * Item taps navigate only for Participant items; any other item kind does nothing.
     */
    val participantAdapter = ParticipantAdapter(
        lifecycleOwner = this,
        showEmptyState = true,
        onItemClick = { item -> if (item is Participant) navController.navigate(item.directions()) },
        onLoadMore = {
            val raceId = participantsViewModel.refreshTrigger.value.takeIf { it != -1L }
            participantsViewModel.viewModelScope.launch(block = LoadParticipantsPageCoroutine(participantsViewModel, raceId))
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ParticipantsInsetsListener(this))

        // The race chips sit under the app bar's own content.
        val raceRecycler = RecyclerView(requireContext())
        // A new chip list is built for each view and added to the app bar, while raceAdapter, a
        // fragment field, is reattached to it.
        raceRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        raceRecycler.adapter = raceAdapter
        binding.appBarLayout.addView(raceRecycler)

        binding.recycler.adapter = participantAdapter
        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this, 3))
        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }
        binding.searchButton.setOnClickListener { navController.navigate(R.id.searchParticipantsFragment) }

        participantsViewModel.races.observe(viewLifecycleOwner) { raceAdapter.submitList(it) }
        // hasNextPage is read from pagination when participants arrive, so it reflects the
        // pagination held at that moment; a null next link tells the adapter that no more pages
        // follow.
        participantsViewModel.participants.observe(viewLifecycleOwner) { participants ->
            val hasNextPage = participantsViewModel.pagination?.links?.next != null
            ParticipantAdapter.submitParticipants(participantAdapter, participants, hasNextPage)
        }
    }
}
