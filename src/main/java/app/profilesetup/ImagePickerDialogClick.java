/*
 * Handles a choice in the image source dialog. Index 0 opens the camera through the fragment's
 * camera launcher, or asks for the camera permission first. Any other index opens the gallery
 * launcher.
 */
package app.profilesetup;

import android.content.DialogInterface;
import android.net.Uri;

import permissions.CameraPermissionKt;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ImagePickerDialogClick implements DialogInterface.OnClickListener {
    public final int index;
    public final ProfileSetupImageFragment fragment;

    public ImagePickerDialogClick(ProfileSetupImageFragment profileSetupImageFragment, int i) {
        this.index = i;
        this.fragment = profileSetupImageFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (this.index) {
            case 0:
                // When hasCameraPermission returns false, the camera permission is requested instead, and the
                // camera is not used on this click.
                if (CameraPermissionKt.hasCameraPermission(profileSetupImageFragment)) {
                    // The Uri is read when the click happens, so the camera launcher gets whatever
                    // value the fragment's camera Uri holds at that moment, which may be null.
                    Uri uri = profileSetupImageFragment.getCameraUri().getValue();
                    profileSetupImageFragment.getCameraLauncher().launch(uri);
                    return;
                } else {
                    profileSetupImageFragment.getPermissionLauncher().launch("android.permission.CAMERA");
                    return;
                }
            default:
                profileSetupImageFragment.getGalleryLauncher().launch("image/*");
                return;
        }
    }
}
