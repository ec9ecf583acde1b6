package app.feature.dispatch

import android.view.View
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * ClickDispatcher's case 0, split off: the close button of the QR scanner navigates up.
 */
class ScanQrCloseClickListener(val fragment: ScanQrFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.navController.navigateUp()
    }
}
