/*
 * Single click listener shared by several screens. The integer type picks a branch, and target is
 * cast to the object that branch expects, such as a ProgressViewHolder for type 0 or a profile
 * setup fragment for types 7 and 8. Each branch forwards the click to a presenter, a dispatcher,
 * an event opener, a back navigation, a setup view model submit, or a coroutine that completes
 * notification setup.
 */
package app.list;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.actions.EventActions;
import app.binding.SliderFilterBinding;
import app.main.EventViewModel;
import app.participant.ui.EmptyStateViewHolder;
import app.profilesetup.CompleteSetupAction;
import app.profilesetup.NotificationsPageLoader;
import app.profilesetup.ProfileSetupImageViewModel2;
import app.timeline.DispatchingSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector; it must match the runtime class of target, or the cast in onClick throws
     * ClassCastException when the view is tapped.
     */
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 to 8 falls through to the notifications setup branch (3-5, material's
        // text field end icons, are in ClickHandlerLibraryCases.java).
        switch (this.type) {
            case 0:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) this.target;
                // ProgressViewHolder creates this handler with type 0 and itself, so its root
                // clicks reach its PlaceholderItemListener.
                progressViewHolder.presenter.onClick();
                break;
            case 1:
                ((DispatchingSupplier) ((EmptyStateViewHolder) this.target).dispatcher).invoke();
                break;
            case 2:
                CircuitBreakerDialogFragment circuitBreakerDialogFragment = (CircuitBreakerDialogFragment) this.target;
                // The event comes from the shared EventViewModel at click time, not when the
                // handler was built.
                EventActions.open(((EventViewModel) circuitBreakerDialogFragment.sharedViewModel.getValue()).getEvent());
                break;
            case 6:
                ((NavController) ((CountryListFragment) this.target).navController.getValue()).popBackStack();
                break;
            case 7:
                ProfileSetupGpsFragment profileSetupGpsFragment = (ProfileSetupGpsFragment) this.target;
                // The Boolean from lazyDelegate is read at click time and handed to the setup view
                // model's submit; case 8 does the same with trackingEnabled.
                profileSetupGpsFragment.getSetupViewModel().submit((Boolean) profileSetupGpsFragment.lazyDelegate.getValue());
                break;
            case 8:
                ProfileSetupLiveTrackingFragment profileSetupLiveTrackingFragment = (ProfileSetupLiveTrackingFragment) this.target;
                profileSetupLiveTrackingFragment.getViewModel().submit((Boolean) profileSetupLiveTrackingFragment.trackingEnabled.getValue());
                break;
            default:
                ProfileSetupNotificationsFragment profileSetupNotificationsFragment = (ProfileSetupNotificationsFragment) this.target;
                // The work below runs in this view model's viewModelScope, so it is cancelled when
                // the view model is cleared, not when the fragment's view goes away.
                ProfileSetupImageViewModel2 setupViewModel = profileSetupNotificationsFragment.getImageViewModel();
                SliderFilterBinding sliderFilterBinding = (SliderFilterBinding) profileSetupNotificationsFragment.getBinding().toggleContainer.view;
                // Both toggle states are sampled now, so later switch changes do not reach the
                // launched action.
                boolean firstChecked = sliderFilterBinding.toggle.isChecked();
                SliderFilterBinding sliderFilterBinding2 = (SliderFilterBinding) profileSetupNotificationsFragment.getBinding().toggleContainer.view2;
                boolean secondChecked = sliderFilterBinding2.toggle.isChecked();
                NotificationsPageLoader notificationsPageLoader = new NotificationsPageLoader(profileSetupNotificationsFragment, 1);
                // Hands CompleteSetupAction, built with both switch states and a loader for this
                // fragment, to launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(setupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteSetupAction(setupViewModel, firstChecked, secondChecked, notificationsPageLoader));
                break;
        }
    }
}
