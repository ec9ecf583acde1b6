package app.list;

import Bd.B_2;

import F2.L_2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.t0_2;

import app.actions.EventActions;
import app.filters.SliderFilterBinding;
import app.main.EventViewModel;
import app.participant.ui.EmptyStateViewHolder;
import app.profilesetup.CompleteSetupAction;
import app.profilesetup.NotificationsFragmentCompanion;
import app.profilesetup.NotificationsPageLoader;
import app.profilesetup.ProfileSetupGpsCompanion;
import app.profilesetup.ProfileSetupViewModel;
import app.timeline.DispatchingSupplier;

import com.google.android.material.switchmaterial.SwitchMaterial;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

/**
 * One listener for many views. type selects the action, and target must match that branch's cast
 * or a ClassCastException is thrown.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 to 8 falls through to the notifications setup branch.
        switch (this.type) {
            case 0:
                // ProgressViewHolder creates this with type 0; the click is forwarded to its
                // presenter.
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) this.target;
                progressViewHolder.presenter.onClick();
                break;
            case 1:
                ((DispatchingSupplier) ((EmptyStateViewHolder) this.target).dispatcher).dispatch();
                break;
            case 2:
                CircuitBreakerDialogFragment circuitBreakerDialogFragment = (CircuitBreakerDialogFragment) this.target;
                // Opens whichever event the shared EventViewModel holds at click time.
                EventActions.open(((EventViewModel) circuitBreakerDialogFragment.sharedViewModel.getValue()).event);
                break;
            case 3:
                v8.c_2 clearTextDelegate = (v8.c_2) this.target;
                EditText editText = clearTextDelegate.i;
                // With no EditText attached the click does nothing. Otherwise the text is cleared
                // first and q() runs after.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                    break;
                }
                break;
            case 4:
                ((v8.h_2) this.target).u();
                break;
            case 5:
                v8.s_2 passwordToggle = (v8.s_2) this.target;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // The cursor position is saved before the swap and restored after it. A
                    // negative value means there is no selection, so it is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.f;
                    // Password-masked text becomes plain; anything else, including no
                    // transformation, becomes masked.
                    if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    break;
                }
                break;
            case 6:
                yc.u[] properties = CountryListFragment.PROPERTIES;
                ((L_2) ((CountryListFragment) this.target).lifecycleHelper.getValue()).o();
                break;
            case 7:
                ProfileSetupGpsCompanion gpsCompanion = ProfileSetupGpsFragment.companion;
                ProfileSetupGpsFragment profileSetupGpsFragment = (ProfileSetupGpsFragment) this.target;
                ((ProfileSetupViewModel) profileSetupGpsFragment.setupViewModel.getValue()).submit((Boolean) profileSetupGpsFragment.lazyDelegate.getValue());
                break;
            case 8:
                ProfileSetupLiveTrackingFragment profileSetupLiveTrackingFragment = (ProfileSetupLiveTrackingFragment) this.target;
                ((ProfileSetupViewModel) profileSetupLiveTrackingFragment.setupViewModel.getValue()).submit((Boolean) profileSetupLiveTrackingFragment.trackingEnabled.getValue());
                break;
            default:
                NotificationsFragmentCompanion notificationsFragmentCompanion = ProfileSetupNotificationsFragment.companion;
                ProfileSetupNotificationsFragment profileSetupNotificationsFragment = (ProfileSetupNotificationsFragment) this.target;
                ProfileSetupViewModel setupViewModel = (ProfileSetupViewModel) profileSetupNotificationsFragment.setupViewModel.getValue();
                // Both switch states are read at click time, not cached.
                SliderFilterBinding sliderFilterBinding = (SliderFilterBinding) profileSetupNotificationsFragment.getBinding().filters.firstFilter;
                boolean firstChecked = ((SwitchMaterial) sliderFilterBinding.switchView).isChecked();
                SliderFilterBinding sliderFilterBinding2 = (SliderFilterBinding) profileSetupNotificationsFragment.getBinding().filters.secondFilter;
                boolean secondChecked = ((SwitchMaterial) sliderFilterBinding2.switchView).isChecked();
                NotificationsPageLoader notificationsPageLoader = new NotificationsPageLoader(profileSetupNotificationsFragment, 1);
                // Hands CompleteSetupAction, built with both switch states and a loader for this
                // fragment, to B_2.A.
                B_2.A(t0_2.m(setupViewModel), null, null, new CompleteSetupAction(setupViewModel, firstChecked, secondChecked, notificationsPageLoader, null), 3);
                break;
        }
    }
}
