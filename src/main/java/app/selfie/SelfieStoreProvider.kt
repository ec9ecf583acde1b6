/*
 * Supplies the host activity's ViewModel store, creation extras or factory by kind, which scopes
 * the view model to the activity; any other kind returns the fragment itself.
 */
package app.selfie

import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieStoreProvider(
    val fragment: SelfieFragment,
    val kind: Int
) : Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
