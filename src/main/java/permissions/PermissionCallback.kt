package permissions

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * Scanner callbacks chosen by kind. 2: the QR scanner's single decode, whose text goes to the scan
 * screen's view model.
 */
class PermissionCallback(val kind: Int, val target: Any) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        when (kind) {
            2 -> (target as ScanQrFragment).viewModel.onScanned(result.text)
        }
    }
}
