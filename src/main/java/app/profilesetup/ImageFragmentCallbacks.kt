/*
 * Serves the image setup fragment as its insets listener and as several activity-result callbacks,
 * with kind choosing the result handled. Kind 0 follows success by opening the camera or asking
 * for permission, kinds 2 and 3 set an image, and any other kind passes a crop result's Uri to the
 * view model's cropImage. Each branch casts result without a check, so T must fit the launcher
 * that kind is registered for.
 */
package app.profilesetup

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import permissions.hasCameraPermission

/** [kind] selects which of the fragment's result callbacks this instance stands for. */
class ImageFragmentCallbacks<T>(val fragment: ProfileSetupImageFragment, val kind: Int) :
    ActivityResultCallback<T>, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // As on the GPS page, each margin matches an inset side for mask 519, so the constraint
        // layout clears them.
        val windowInsets = insets.getInsets(519)
        val content = fragment.binding.constraintLayout
        val margin = content.layoutParams as ViewGroup.MarginLayoutParams

        margin.apply {
            leftMargin = windowInsets.left
            rightMargin = windowInsets.right
            topMargin = windowInsets.top
            bottomMargin = windowInsets.bottom
        }

        content.layoutParams = margin

        return insets
    }

    override fun onActivityResult(result: T) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                val isSuccess = result as Boolean
                if (isSuccess) {
                    // On success, if hasCameraPermission passes, the camera opens at once. Otherwise CAMERA
                    // permission is requested first.
                    if (fragment.hasCameraPermission()) fragment.cameraLauncher.launch(fragment.cameraUri.value)
                    else fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            2 -> {
                val isSuccess = result as Boolean
                if (isSuccess) {
                    // Reads cameraUri again here, the same property whose value kind 0 passed to
                    // the camera launch.
                    fragment.setImage(fragment.cameraUri.value)
                }
            }

            3 -> {
                // A null Uri is ignored and the current image stays.
                val uri = result as Uri?
                if (uri != null) fragment.setImage(uri)
            }

            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // A missing intent or extra yields a null Uri, so nothing is cropped; results
                    // other than RESULT_OK were already dropped above.
                    val cropResult = data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                    val uri = cropResult?.uriContent
                    if (uri != null) {
                        val viewModel = fragment.viewModel
                        // The work runs in viewModelScope, so it goes on if the fragment's view
                        // goes away and is cancelled only when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.cropImage(uri)
                        }
                    }
                }
            }
        }
    }
}
