/*
 * Runs the sheet's startup: initialize, stop if the scope is already cancelled, start the view
 * model's flow collection in viewModelScope, which outlives the view, then collect events while
 * resumed.
 */
package participantdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

suspend fun CoroutineScope.collectLifecycle(fragment: ParticipantDetailBottomSheetFragment) {
    val b = fragment
    b.initialize()
    ensureActive()
    val vm = b.viewModel
    vm.viewModelScope.launch {
        vm.collectFlows()
    }
    val st = b.viewLifecycleOwner.lifecycle
    val state = Lifecycle.State.RESUMED
    val repeatOnLifecycleBlock: suspend CoroutineScope.() -> Unit = { collectResume(b) }
    // repeatOnLifecycle restarts collectResume on each resume, cancels it below RESUMED, and
    // returns only once the view lifecycle is destroyed.
    st.repeatOnLifecycle(state, repeatOnLifecycleBlock)
}
