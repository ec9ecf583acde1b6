package app.events.overview

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class ActivityStoreProvider(
    private val fragment: EventsOverviewFragment,
    private val index: Int
) : () -> Any {

    // Supplies the activity's view model store, creation extras or factory, or the fragment itself
    override fun invoke(): Any = when (index) {
        // Activity-scoped values let view models be shared with the activity. requireActivity
        // throws IllegalStateException while the fragment is detached.
        0 -> fragment
            .requireActivity().viewModelStore
        1 -> fragment
            .requireActivity().defaultViewModelCreationExtras
        2 -> fragment
            .requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
