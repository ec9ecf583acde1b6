/*
 * Returns, on each call, a value picked by kind: the activity's view-model store, creation extras
 * or factory for 0 to 2, the fragment's arguments for 3, and otherwise the fragment.
 */
package app.ranking

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class RankingFragmentProvider(
    val fragment: SearchRankingFragment,
    val kind: Int
) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Null arguments throw instead of being returned.
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
