/*
 * Creates one of two fragment helpers, chosen by index. Index 0 builds the events adapter from the
 * configured sports, an OverviewCallback and fragment and view model handlers. Any other index
 * builds the subscription snackbar on the binding's snackbar anchor. requireContext throws if the
 * fragment is not attached, and the !! throws if the email icon drawable is missing.
 */
package app.events.overview

import app.ui.extensions.createSnackbar
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OverviewSupplier(
    private val fragment: EventsOverviewFragment,
    private val index: Int
) : () -> Any {

    // Index 0 creates the events adapter, any other index the subscription snackbar
    override fun invoke(): Any = with(fragment) {
        when (index) {
            0 -> EventsOverviewAdapter(
                configBridge.sports,
                OverviewCallback(this, 3),
                this::showAllCountries,
                this::toggleFavoriteEvent,
                viewModel::onSignUpClicked
            )
            else -> createSnackbar(
                binding.snackbarAnchor,
                requireContext().getDrawable(R.drawable.ic_email)!!,
                requireContext().getColor(R.color.colorBlack),
                getString(R.string.subscribed),
                ""
            ).apply { setAction("") }
        }
    }
}
