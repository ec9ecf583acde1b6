package app.coroutines

import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
import nu.veldezo.event_core.databinding.FragmentEventsListBinding

/**
 * The onDestroyView step of a fragment's view binding, chosen by index: the lists let go of their
 * adapters, which the fragments keep (2: events list) or rebuild (22: event filter sheet).
 */
class BindingCallback(private val index: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (index) {
            2 -> with(binding as FragmentEventsListBinding) {
                listRecyclerView.adapter = null
                eventRecyclerView.adapter = null
            }
            else -> (binding as FragmentEventFilterBottomSheetBinding).list.adapter = null
        }
    }
}
