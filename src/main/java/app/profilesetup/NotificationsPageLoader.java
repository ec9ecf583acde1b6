/*
 * Callback on the notifications setup page that does one of two jobs, picked by index. Index 0
 * reports whether the fragment was created as the last page. Any other index advances the setup
 * through the image view model's onContinue, with an argument based on the stored profile role.
 */
package app.profilesetup;

import android.content.SharedPreferences;
import android.os.BaseBundle;

import functions.ActionCallback;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import prefs.Preferences;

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
                // Both a null arguments bundle and a missing extra_is_last_page key give false.
                BaseBundle arguments = profileSetupNotificationsFragment.getArguments();
                if (arguments != null) {
                    return Boolean.valueOf(arguments.getBoolean("extra_is_last_page", false));
                }
                return false;
            default:
                // The role is read from the shared preferences each time this runs, so a role
                // stored after the page opened is still seen.
                ProfileRole profileRole = Preferences.INSTANCE.getProfileRole();
                ProfileSetupImageViewModel2 viewModel = profileSetupNotificationsFragment.getImageViewModel();
                // Any stored role other than PARTICIPANT continues with true. A null role or
                // PARTICIPANT passes the fragment's isLastPage value instead.
                if (profileRole != null && profileRole != ProfileRole.PARTICIPANT) {
                    viewModel.onContinue(true);
                } else {
                    viewModel.onContinue(profileSetupNotificationsFragment.isLastPage());
                }
                // This branch produces no value, so it returns Unit.INSTANCE, while index 0
                // returns a Boolean.
                return Unit.INSTANCE;
        }
    }
}
