/*
 * Supplies, by kind, the host activity's view model store, its default creation extras or its
 * default factory, and otherwise the fragment itself.
 */
package app.settings

import nu.veldezo.event_core.feature.settings.SettingsFragment

class SettingsViewModelProvider(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : Function0<Any> {
    
    /**
     * requireActivity throws when the fragment is not attached, so kinds 0 to 2 must only be
     * invoked while it is attached.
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
