/*
 * Returns, per kind, the hosting activity's view model store, creation extras or provider factory,
 * or the share-result fragment's own arguments.
 */
package app.participant

import nu.veldezo.event_core.feature.share_result.ShareResultFragment

// kind 0: view model store, 1: creation extras, 2: provider factory, otherwise: fragment arguments
class ShareResultViewModelSource(
    private val fragment: ShareResultFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kinds above 2 need arguments set on the fragment, and throw IllegalStateException when
        // those arguments are null.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
