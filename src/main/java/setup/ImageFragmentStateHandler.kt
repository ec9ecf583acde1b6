package setup

import android.Manifest
import android.net.Uri
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Carries out the avatar model's requests: kind 0 open the camera (asking for CAMERA first when it
 * is not granted), 1 open the gallery, 2 ask for CAMERA, 3 crop the given picture.
 */
class ImageFragmentStateHandler(val fragment: ProfileSetupImageFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (fragment.hasCameraPermission()) fragment.cameraLauncher.launch(fragment.cameraUri.value)
                else fragment.viewModel.permissionRequest.value = Unit
            1 -> fragment.galleryLauncher.launch("image/*")
            2 -> fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
            else -> fragment.launchCrop(value as Uri)
        }
        return Unit
    }
}
