/*
 * Renders the event page of the share result pager as a Compose screen bound to the
 * activity-scoped ParticipantViewModel. It passes each bundle posted under "shareEventOverlay" to
 * that view model's onEventOverlayResult.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.participant.ParticipantViewModel

class ScreenSlideShareResultEventFragment : Fragment() {

    /**
     * Scoped to the activity, so this page reads the same instance as the other pager pages.
     */
    private val viewModel by activityViewModels<ParticipantViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view and not to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ShareResultEventScreen(viewModel = viewModel)
            }
        }
    }
    /**
     * The listener is registered on the activity's fragment manager, so results must be set
     * through that manager, and tying it to viewLifecycleOwner removes it when the view goes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listen for results posted under the event overlay key
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "shareEventOverlay",
            viewLifecycleOwner
        ) { _, bundle: Bundle ->
            viewModel.onEventOverlayResult(bundle)
        }
    }
}
