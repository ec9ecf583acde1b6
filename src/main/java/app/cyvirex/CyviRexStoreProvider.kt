/*
 * Returns, by mode, the activity's ViewModelStore (0), default CreationExtras (1) or default
 * factory (2), or the fragment itself otherwise; callers must cast the untyped result.
 */
package app.cyvirex

import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment

class CyviRexStoreProvider(
    private val mode: Int,
    private val fragment: CyviRexBottomSheetFragment
) : () -> Any {

    override fun invoke(): Any =
        when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
