/*
 * Supplies, by `kind`, one of the pieces needed to obtain a view model: the hosting activity's
 * `ViewModelStore`, its default creation extras, its default factory, or the fragment itself for
 * any other kind. With the activity's store, a view model obtained this way lives as long as the
 * activity. The result is typed `Any`, so the caller must cast it.
 */
package settings.pincode

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

internal class PinCodeOwnerProvider(
    val fragment: SettingsPinCodeFragment,
    val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // `requireActivity` throws `IllegalStateException` when the fragment is not
                // attached, so this must only be invoked while it is attached.
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                fragment
            }
        }
    }
}
