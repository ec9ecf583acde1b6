/*
 * Serves the GPS setup fragment as its window-insets listener and as its permission-request result
 * callback. Insets become margins on the binding's content layout. A permission result leads to a
 * fresh fine-location check, whose outcome goes into the view model's hasGpsPermission.
 */
package app.profilesetup

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment

class GpsFragmentCallbacks(val fragment: ProfileSetupGpsFragment) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Map<String, Boolean>> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Each side of the insets for mask 519 becomes the matching margin, e.g. a top inset of 80
        // px gives topMargin 80.
        val windowInsets = insets.getInsets(519)
        val content = fragment.binding.content
        val margin = content.layoutParams as ViewGroup.MarginLayoutParams

        margin.apply {
            leftMargin = windowInsets.left
            rightMargin = windowInsets.right
            topMargin = windowInsets.top
            bottomMargin = windowInsets.bottom
        }

        // Assigning the params back requests a new layout, which changing their fields alone would
        // not.
        content.layoutParams = margin

        return insets
    }

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val viewModel = fragment.viewModel
        // The map passed in is not read; access is checked again, so only ACCESS_FINE_LOCATION
        // decides the value.
        val granted = ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Only push a new value when the permission state actually changed
        if (granted != viewModel.hasGpsPermission.value) {
            viewModel.hasGpsPermission.value = granted
        }
    }
}
