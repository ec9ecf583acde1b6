package routemap

import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Suppliers of [RouteMapFragment]: [kind] 1 gives the map controller the id of the selected race
 * (null without one); 0 gives the fragment's view binding.
 */
class RouteMapSupplier(
    val fragment: RouteMapFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> fragment.viewModel.selectedRace.value?.id
        else -> fragment.binding
    }
}
