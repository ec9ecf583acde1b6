package app.profilesetup;

import backnav.BackPressCallback;

/**
 * Back callback whose handler is empty; the flag only goes to the base constructor.
 */
public final class ProfileSetupBackCallback extends BackPressCallback {
    @Override // backnav.BackPressCallback
    public final void handleBackPressed() {
    }

    public ProfileSetupBackCallback(boolean z) {
        super(z);
    }
}
