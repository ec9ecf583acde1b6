package app.feature.dispatch

import scan.PermissionRationale
import app.view.InsetsListener
import app.view.InsetsSnapshot
import result.ResultListener
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import android.view.View
import android.view.ViewGroup

/**
 * The result must be a Boolean, or the cast throws. false navigates up, and true hands the scanner
 * a PermissionRationale.
 */
class ScanQrCallbacks(val fragment: ScanQrFragment) : ResultListener, InsetsListener {
    override fun onResult(result: Any) {
        if (!(result as Boolean)) fragment.permissionHelper.value.navigateUp() else fragment.binding.scanner.g(PermissionRationale(2, fragment))
    }

    override fun onApplyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        // Only the left, right and top insets become margins. The bottom is left alone, and the
        // insets are returned unconsumed.
        val insets = windowInsets.impl.getInsets(519)
        val constraintLayout = fragment.binding.content
        val layoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = insets.left
        layoutParams.rightMargin = insets.right
        layoutParams.topMargin = insets.top
        constraintLayout.layoutParams = layoutParams
        return windowInsets
    }
}
