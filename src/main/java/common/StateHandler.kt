package common

import android.view.View
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * Observer bodies chosen by kind. 2: the scan screen's loading flag shows or hides its overlay.
 */
class StateHandler(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (target as ScanQrFragment).binding.loadingOverlay.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE
        }
    }
}
