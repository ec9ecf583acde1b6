/*
 * Supplies the activity's view-model store (type 0), creation extras (1) or provider factory (2),
 * and the fragment itself for any other type. requireActivity throws if the fragment is not
 * attached.
 */
package app.zallevik

import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

class FragmentOwnerSupplier(private val fragment: ZalleVikFragment, private val type: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (this.type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
