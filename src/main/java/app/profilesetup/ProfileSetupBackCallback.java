/*
 * Back press callback with an empty handler. While enabled, it takes back presses and does nothing
 * with them, so nothing navigates back.
 */
package app.profilesetup;

import androidx.activity.OnBackPressedCallback;

public final class ProfileSetupBackCallback extends OnBackPressedCallback {
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }

    public ProfileSetupBackCallback(boolean z) {
        super(z);
    }
}
