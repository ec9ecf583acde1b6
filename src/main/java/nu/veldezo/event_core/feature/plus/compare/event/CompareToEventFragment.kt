/*
 * Builds its UI in onCreateView as a ComposeView. The participant id from the nav args drives a
 * load through CompareToEventViewModel with the activity's purchase store, and the resulting state
 * feeds CompareToEventScreen. A finisher click goes to openReplay with both ids, and the view
 * model's navigateUpEvent leaves the screen through the nav controller.
 */
package nu.veldezo.event_core.feature.plus.compare.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.args.CompareToEventFragmentArgs
import compare.CompareState
import compare.openReplay
import compareevent.CompareToEventScreen
import navigation.lazyNavController
import shared.SharedViewModel

/**
 * The participant detail's compare (Tracx Plus): the participant against the other finishers of its
 * race; a click on one of them opens the race replay of the two.
 */
class CompareToEventFragment : Fragment() {

    /**
     * Held as Lazy rather than delegated, so each use goes through .value.
     */
    val args = navArgs<CompareToEventFragmentArgs>()

    val viewModel = viewModels<CompareToEventViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    private val navController by lazyNavController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val back = app.feature.dispatch.ActionDispatcher(0, this, javaClass, "close", "close()V", 0, 20)
        // Observed with the view's lifecycle, so a recreated view replaces its observer rather
        // than adding a second one.
        viewModel.value.navigateUpEvent.observe(viewLifecycleOwner) { navController.navigateUp() }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val participantId = args.value.selectedParticipantId
                // Keyed on the id, so load runs once per composition and again only if the id
                // changes, not on every recomposition.
                LaunchedEffect(participantId) { viewModel.value.load(sharedViewModel.purchaseStore, participantId) }
                val state by viewModel.value.state.observeAsState(CompareState())
                CompareToEventScreen.content(back::invoke, state.items, participantId) { openReplay(navController, participantId, it) }
            }
        }
    }
}
