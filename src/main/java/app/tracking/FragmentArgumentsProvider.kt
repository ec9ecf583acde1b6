package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class FragmentArgumentsProvider(
    private val fragment: TrackingMapFragment,
    private val kind: Int
) : () -> Any {

    /**
     * @return the fragment's arguments if kind 0; the TrackingMapFragment for any other kind
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val owner = fragment
                // Throws IllegalStateException when the fragment was created without an arguments
                // bundle.
                return owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
            }
            // Kind 1 and every other non-zero kind return the fragment itself.
            1 -> return fragment
            else -> return fragment
        }
    }
}
