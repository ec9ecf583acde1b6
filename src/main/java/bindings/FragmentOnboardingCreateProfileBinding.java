/*
 * Binds the create-profile onboarding layout. inflate builds the view tree and passes its root to
 * bind, which finds the continue button by id and returns it with the root. Without that button,
 * bind throws an exception naming its resource id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_onboarding_create_profile.xml. */
public final class FragmentOnboardingCreateProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EventButton continueButton;

  public FragmentOnboardingCreateProfileBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull EventButton continueButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the layout's root as the returned view; a true attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required here, so leaving this block early means the continue button was
    // not found, and id still holds its id.
    missingId: {
      id = R.id.continue_button;
      EventButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Root and scrollView are the same object, so the layout's root must be a NestedScrollView.
      return new FragmentOnboardingCreateProfileBinding(
          (NestedScrollView) rootView,
          (NestedScrollView) rootView,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
