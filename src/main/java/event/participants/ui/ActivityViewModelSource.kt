/*
 * Supplies, by kind code, the fragment's host activity view-model store, default creation extras
 * or default factory, or the fragment itself for any other code.
 */
package event.participants.ui

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ActivityViewModelSource(
    val fragment: FindParticipantsFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
