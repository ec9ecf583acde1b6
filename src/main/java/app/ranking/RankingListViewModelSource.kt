package app.ranking

import nu.veldezo.event_core.feature.ranking.RankingListFragment

/** Supplies the activity-scoped view model store, creation extras and factory, or the fragment itself. */
class RankingListViewModelSource(val fragment: RankingListFragment, val kind: Int) : () -> Any {

    /**
     * Kinds 0 to 2 all come from the activity, so the view model is shared across that activity.
     * Any other kind returns the fragment.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
