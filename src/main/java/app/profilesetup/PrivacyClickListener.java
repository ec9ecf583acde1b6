/*
 * Handles the two buttons on the privacy setup page. Each button starts a coroutine in the
 * ProfileSetupViewModel's viewModelScope, so the work is cancelled when that view model is
 * cleared. Index 0 starts PrivacyUpdateCoroutine with a single action bound to the fragment's
 * showNextPage. Any other index starts ProfileBranchCoroutine with two actions: showPincodeSetup
 * on ProfileSetupImageViewModel2 and showNextPage on the fragment. The coroutine then decides
 * which of these to run.
 */
package app.profilesetup;

import android.view.View;

import app.tracking.TrackingFragmentAction;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import app.coroutines.CoroutineBuilders;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileSetupPrivacyFragment fragment;

    public PrivacyClickListener(ProfileSetupPrivacyFragment profileSetupPrivacyFragment, int i) {
        this.index = i;
        this.fragment = profileSetupPrivacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileSetupPrivacyFragment profileSetupPrivacyFragment = this.fragment;
        switch (this.index) {
            case 0:
                PrivacySettings privacySettings = ProfileSetupPrivacyFragment.Companion;
                // The shared ProfileSetupViewModel is fetched from viewModelLazy on every click
                // rather than kept in this listener.
                ProfileSetupViewModel value = (ProfileSetupViewModel) profileSetupPrivacyFragment.viewModelLazy.getValue();
                // The action wraps a reference to the fragment's showNextPage, so the coroutine
                // can move to the next page without holding the listener.
                TrackingFragmentAction trackingFragmentAction = new TrackingFragmentAction(0, profileSetupPrivacyFragment, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 7);
                CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), null, null, new PrivacyUpdateCoroutine(value, trackingFragmentAction, null), 3);
                return;
            default:
                PrivacySettings privacySettings2 = ProfileSetupPrivacyFragment.Companion;
                ProfileSetupViewModel value2 = (ProfileSetupViewModel) profileSetupPrivacyFragment.viewModelLazy.getValue();
                // showPincodeSetup is bound to the ProfileSetupImageViewModel2 instance current at
                // click time, not to the fragment.
                TrackingFragmentAction trackingFragmentAction2 = new TrackingFragmentAction(0, (ProfileSetupImageViewModel2) profileSetupPrivacyFragment.getViewModel().getValue(), ProfileSetupImageViewModel2.class, "showPincodeSetup", "showPincodeSetup()V", 0, 8);
                TrackingFragmentAction trackingFragmentAction3 = new TrackingFragmentAction(0, profileSetupPrivacyFragment, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 9);
                // Two actions are passed to this coroutine, one for each outcome, while the index
                // 0 path passes only showNextPage.
                CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value2), null, null, new ProfileBranchCoroutine(value2, trackingFragmentAction2, trackingFragmentAction3, null), 3);
                return;
        }
    }
}
