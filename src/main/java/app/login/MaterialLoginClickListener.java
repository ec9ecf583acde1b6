/*
 * Handles clicks for a MaterialLoginFragment, with the kind given at construction choosing among
 * three actions. Every action reads the fragment's current activity or view model at click time
 * rather than holding them.
 */
package app.login;

import analytics.AnalyticsEvent;

import app.account.RegistrationViewModel;


import android.app.Activity;
import android.view.View;

import nu.veldezo.sportid.login.MaterialLoginFragment;

public final class MaterialLoginClickListener implements View.OnClickListener {
    // 0 closes the screen, 1 starts the login, anything else opens forgot password.
    public final int kind;
    public final MaterialLoginFragment fragment;

    public MaterialLoginClickListener(MaterialLoginFragment materialLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = materialLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = this.fragment.getActivity();
                // A fragment no longer attached to an activity returns null here, and the click
                // then does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                this.fragment.getViewModel().onLoginClick();
                return;
            default:
                RegistrationViewModel viewModel = this.fragment.getViewModel();
                // The event name is a fixed string, so renaming it changes what analytics
                // receives.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("login_click_forgot_password");
                viewModel.getAnalytics().track(analyticsEvent);
                viewModel.getLoginSuccess().setValue(Boolean.TRUE);
                return;
        }
    }
}
