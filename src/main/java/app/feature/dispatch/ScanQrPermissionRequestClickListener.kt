package app.feature.dispatch

import android.content.DialogInterface
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * ActionClickListener's kind 2, split off: a dialog button that asks for the camera permission
 * again.
 */
class ScanQrPermissionRequestClickListener(val fragment: ScanQrFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is never read, so every button of the dialog triggers the same action.
        fragment.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
    }
}
