package app.dispatch

import app.selfie.OverlayNameAdapter

/**
 * Click on an overlay-name row (kind 16, the one the overlay adapter uses): passes the tapped
 * position to the adapter's [OverlayNameAdapter.onSelected].
 */
class OverlayClickHandler(
    val kind: Int,
    val adapter: OverlayNameAdapter,
) : (Int) -> Unit
{
    override fun invoke(position: Int) {
        adapter.onSelected(position)
    }
}
