/*
 * Returns, by kind, the host activity's view-model store (0), creation extras (1) or factory (2),
 * and the fragment itself for any other kind; requireActivity throws when the fragment is
 * detached.
 */
package app.savedevents

import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class SavedEventsOwnerProvider(
    private val savedEventsFragment: SavedEventsFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> savedEventsFragment.requireActivity().viewModelStore
        1 -> savedEventsFragment.requireActivity().defaultViewModelCreationExtras
        2 -> savedEventsFragment.requireActivity().defaultViewModelProviderFactory
        else -> savedEventsFragment
    }

}
