/*
 * Handles two controls on the profile setup screen, picked by index. Index 0 steps back one page
 * by lowering the view model's step. Any other index hands the start number bottom sheet action to
 * NavigationUtils, together with the fragment's nav controller.
 */
package app.profilesetup;

import android.view.View;

import androidx.navigation.NavController;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import navutils.NavigationUtils;

public final class ProfileSetupClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileSetupFragment fragment;

    public ProfileSetupClickListener(ProfileSetupFragment profileSetupFragment, int i) {
        this.index = i;
        this.fragment = profileSetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileSetupFragment profileSetupFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The page currently shown in the pager decides which step to go back to.
                int currentItem = profileSetupFragment.getBinding().pager.getCurrentItem();
                // On the first page nothing happens, so the step never goes below 0. For example,
                // currentItem 2 sets step 1.
                if (currentItem != 0) {
                    ProfileSetupImageViewModel2 stepViewModel = profileSetupFragment.getViewModel();
                    // Only the view model's step is changed here; this listener does not move the
                    // pager itself.
                    stepViewModel.setStep(currentItem - 1);
                    return;
                }
                return;
            default:
                // Passes the bottom sheet action id to NavigationUtils.registerListener together with
                // the nav controller.
                NavigationUtils.registerListener(R.id.action_profileSetupFragment_to_startNumberInfoBottomSheetFragment, (NavController) profileSetupFragment.lazyDelegate.getValue());
                return;
        }
    }
}
