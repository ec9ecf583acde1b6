/*
 * Reacts to Boolean LiveData changes on the profile image page, picking its action by index. Index
 * 0 continues the setup through the step view model, using the fragment's pendingCameraFlag. Any
 * other index shows the fragment's alert dialog.
 */
package app.profilesetup;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.AlertDialog;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileStatusObserver implements Observer {
    public final int index;
    public final ProfileSetupImageFragment fragment;

    public ProfileStatusObserver(ProfileSetupImageFragment profileSetupImageFragment, int i) {
        this.index = i;
        this.fragment = profileSetupImageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value must be a non-null Boolean. The cast and the getClass call throw
        // before either branch runs if it is null or of another type.
        int i = this.index;
        ((Boolean) obj).getClass();
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (i) {
            // onContinue gets the value of pendingCameraFlag, not the observed value, which only
            // triggers the call.
            case 0:
                ((ProfileSetupImageViewModel2) profileSetupImageFragment.stepViewModelLazy.getValue()).onContinue((Boolean) profileSetupImageFragment.pendingCameraFlag.getValue());
                return;
            // The dialog is shown on every change, whether the new value is true or false.
            default:
                ((AlertDialog) profileSetupImageFragment.dialogLazy.getValue()).show();
                return;
        }
    }
}
