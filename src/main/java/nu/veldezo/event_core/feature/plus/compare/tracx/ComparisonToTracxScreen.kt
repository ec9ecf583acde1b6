package nu.veldezo.event_core.feature.plus.compare.tracx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import compare.CompareState
import compare.CompareToTracxFragmentArgs
import compare.openReplay
import comparetracx.CompareToTracxScreen
import shared.SharedViewModel
import tracx.TracxViewModel

/**
 * The comparison of the participant of [args] with the tracked finishers of its race; a click on one
 * of them opens the race replay of the two, back closes the screen.
 */
@Composable
fun ComparisonToTracxScreen(
    tracxViewModel: TracxViewModel,
    sharedViewModel: SharedViewModel,
    args: CompareToTracxFragmentArgs,
    navController: NavController,
) {
    LaunchedEffect(args.participantId) { tracxViewModel.load(sharedViewModel.purchaseStore, args.participantId) }
    val state by tracxViewModel.state.observeAsState(CompareState())
    CompareToTracxScreen.content({ navController.popBackStack() }, state.items, args.participantId) {
        openReplay(navController, args.participantId, it)
    }
}
