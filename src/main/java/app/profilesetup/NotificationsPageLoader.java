package app.profilesetup;

import android.content.SharedPreferences;
import android.os.BaseBundle;

import functions.ActionCallback;
import nav.LazyViewModel;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import results.VoidResult;
import settings.FeatureStore;

/**
 * One callback class serves two actions on the notifications page; index picks which one runs.
 */
public final class NotificationsPageLoader implements ActionCallback {
    public final int index;
    public final ProfileSetupNotificationsFragment fragment;

    public NotificationsPageLoader(ProfileSetupNotificationsFragment profileSetupNotificationsFragment, int i) {
        this.index = i;
        this.fragment = profileSetupNotificationsFragment;
    }

    @Override // functions.ActionCallback
    public final Object call() {
        ProfileSetupNotificationsFragment profileSetupNotificationsFragment = this.fragment;
        switch (this.index) {
            case 0:
                NotificationsFragmentCompanion companion = ProfileSetupNotificationsFragment.Companion;
                BaseBundle arguments = profileSetupNotificationsFragment.getArguments();
                // With no arguments bundle, or no extra_is_last_page key, the page is treated as
                // not last.
                if (arguments != null) {
                    return Boolean.valueOf(arguments.getBoolean("extra_is_last_page", false));
                }
                return false;
            default:
                NotificationsFragmentCompanion companion2 = ProfileSetupNotificationsFragment.Companion;
                SharedPreferences prefs = FeatureStore.preferences;
                ProfileRole profileRole = FeatureStore.getProfileRole();
                LazyViewModel lazy = profileSetupNotificationsFragment.viewModelLazy;
                // Any stored role other than PARTICIPANT continues with true. A null role or
                // PARTICIPANT passes the fragment's continueFlagLazy value instead.
                if (profileRole != null && profileRole != ProfileRole.PARTICIPANT) {
                    ((ProfileSetupImageViewModel2) lazy.getValue()).onContinue(true);
                } else {
                    ((ProfileSetupImageViewModel2) lazy.getValue()).onContinue((Boolean) profileSetupNotificationsFragment.continueFlagLazy.getValue());
                }
                return VoidResult.INSTANCE;
        }
    }
}
