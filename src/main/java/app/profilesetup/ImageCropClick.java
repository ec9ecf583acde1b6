/*
 * Handles clicks on the profile image controls by setting one of two pending flags on the image
 * view model. The index picks the branch. Both branches look at whether image data is present and
 * then set either pendingCamera or pendingPick to TRUE, but they swap which flag goes with which
 * case.
 */
package app.profilesetup;

import android.view.View;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ImageCropClick implements View.OnClickListener {
    public final int index;
    public final ProfileSetupImageFragment fragment;

    public ImageCropClick(ProfileSetupImageFragment profileSetupImageFragment, int i) {
        this.index = i;
        this.fragment = profileSetupImageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        // Index 0 with no image sets pendingCamera. Any other index with no image sets
        // pendingPick. When image data is present, each branch sets the other flag.
        switch (this.index) {
            case 0:
                ImageSettings imageSettings = ProfileSetupImageFragment.Companion;
                ProfileSetupImageViewModel viewModel = profileSetupImageFragment.getViewModel();
                if (viewModel.getImageData().getValue() == null) {
                    viewModel.getPendingCamera().setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.getPendingPick().setValue(Boolean.TRUE);
                    return;
                }
            default:
                ImageSettings imageSettings2 = ProfileSetupImageFragment.Companion;
                ProfileSetupImageViewModel viewModel2 = profileSetupImageFragment.getViewModel();
                if (viewModel2.getImageData().getValue() == null) {
                    viewModel2.getPendingPick().setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel2.getPendingCamera().setValue(Boolean.TRUE);
                    return;
                }
        }
    }
}
