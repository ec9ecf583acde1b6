package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The current value of [flow] as Compose state (TrackingComposeContent). */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
