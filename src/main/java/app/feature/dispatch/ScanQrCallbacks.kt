/*
 * Holds two callbacks for a ScanQrFragment. A denied camera permission leaves the screen, while a
 * granted one starts a single decode on the scanner. Window insets are applied as left, right and
 * top margins on the content layout.
 */
package app.feature.dispatch

import permissions.PermissionCallback
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import android.view.View
import android.view.ViewGroup

class ScanQrCallbacks(val fragment: ScanQrFragment) : ActivityResultCallback<Boolean>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: Boolean) {
        if (!(result as Boolean)) fragment.navController.navigateUp() else fragment.binding.scanner.decodeSingle(PermissionCallback(2, fragment))
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(519)
        val constraintLayout = fragment.binding.content
        // The bottom margin is left as it was, and the insets are returned unconsumed so child
        // views still receive them.
        val layoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = insets.left
        layoutParams.rightMargin = insets.right
        layoutParams.topMargin = insets.top
        constraintLayout.layoutParams = layoutParams
        return windowInsets
    }
}
