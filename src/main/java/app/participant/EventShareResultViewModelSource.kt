/*
 * Returns, per kind, the hosting activity's view model store, default creation extras or default
 * provider factory, so the share-result event fragment can get a view model scoped to its
 * activity.
 */
package app.participant

import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment

// kind 0: view model store, 1: creation extras, otherwise: provider factory
class EventShareResultViewModelSource(
    private val fragment: ScreenSlideShareResultEventFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
