/*
 * Supplies a ViewModel dependency by kind: 0, 1 and 2 give the host activity's store, creation
 * extras and factory, and any other kind gives the fragment; requireActivity throws when the
 * fragment is detached.
 */
package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineFragment

class TimelineOwnerSupplier(
    private val fragment: TimelineFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
