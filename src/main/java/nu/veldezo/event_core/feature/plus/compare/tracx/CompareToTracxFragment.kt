/*
 * Hosts a Compose comparison screen inside a fragment. It hands the screen a fragment-scoped Tracx
 * view model, the activity-wide shared view model, the navigation arguments and the nav
 * controller.
 */
package nu.veldezo.event_core.feature.plus.compare.tracx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import compare.CompareToTracxFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import shared.SharedViewModel
import tracx.TracxViewModel

@AndroidEntryPoint
class CompareToTracxFragment : Hilt_CompareToTracxFragment() {

    private val tracxViewModel: TracxViewModel by viewModels()
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Holds the lazy object itself rather than delegating to it, so the controller is resolved
     * only when .value is read during composition.
     */
    val navController = lazyNavController(this)

    /**
     * Parsed lazily from the fragment's arguments; navArgs throws if the fragment has no
     * arguments.
     */
    private val args: CompareToTracxFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the screen
            // does not outlive this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComparisonToTracxScreen(
                    tracxViewModel = tracxViewModel,
                    sharedViewModel = sharedViewModel,
                    args = args,
                    navController = navController.value,
                )
            }
        }
    }
}
