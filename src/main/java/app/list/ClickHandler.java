package app.list;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.actions.EventActions;
import app.binding.SliderFilterBinding;
import app.main.EventViewModel;
import app.participant.ui.EmptyStateViewHolder;
import app.profilesetup.CompleteSetupAction;
import app.profilesetup.NotificationsFragmentCompanion;
import app.profilesetup.NotificationsPageLoader;
import app.profilesetup.ProfileSetupGpsCompanion;
import app.profilesetup.ProfileSetupViewModel;
import app.timeline.DispatchingSupplier;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                com.google.android.material.textfield.ClearTextEndIconDelegate clearTextDelegate = (com.google.android.material.textfield.ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // With no EditText attached the click does nothing. Otherwise the text is cleared
                // first and refreshIconState() runs after.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    break;
                }
                break;
            case 4:
                ((com.google.android.material.textfield.DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                break;
            case 5:
                com.google.android.material.textfield.PasswordToggleEndIconDelegate passwordToggle = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The cursor position is saved before the swap and restored after it. A
                    // negative value means there is no selection, so it is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.editText;
                    // Password-masked text becomes plain; anything else, including no
                    // transformation, becomes masked.
                    if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    break;
                }
                break;
            case 6:
                KProperty[] properties = CountryListFragment.PROPERTIES;
                ((NavController) ((CountryListFragment) this.target).lifecycleHelper.getValue()).popBackStack();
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
                // fragment, to launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(setupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteSetupAction(setupViewModel, firstChecked, secondChecked, notificationsPageLoader, null));
                break;
        }
    }
}
