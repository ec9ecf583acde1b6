/*
 * Binds the onboarding role layout: a NestedScrollView root with a title, three RoleToggle views
 * for participant, supporter and viewer, and a continue EventButton. bind searches for each id
 * under the root in turn and builds the binding when all five views exist. Otherwise it throws an
 * exception naming the first missing id. inflate creates the view tree from the layout resource,
 * adds it to a parent if asked, and then binds it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.RoleToggle;

/** View binding for layout fragment_onboarding_role.xml. */
public final class FragmentOnboardingRoleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoleToggle participantToggle;

  @NonNull
  public final RoleToggle supporterToggle;

  @NonNull
  public final RoleToggle viewerToggle;

  @NonNull
  public final EventButton continueButton;

  /**
   * The three RoleToggle parameters share a type, so their positional order (participant,
   * supporter, viewer) must match the ids they were found under.
   */
  public FragmentOnboardingRoleBinding(@NonNull NestedScrollView rootView, @NonNull TextView title,
      @NonNull RoleToggle participantToggle, @NonNull RoleToggle supporterToggle, @NonNull RoleToggle viewerToggle,
      @NonNull EventButton continueButton) {
    this.rootView = rootView;
    this.title = title;
    this.participantToggle = participantToggle;
    this.supporterToggle = supporterToggle;
    this.viewerToggle = viewerToggle;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id being searched, so the error names
    // exactly that view; a layout missing both viewerToggle and continue_button reports
    // viewerToggle only.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.participantToggle;
      RoleToggle participantToggle = ViewBindings.findChildViewById(rootView, id);
      if (participantToggle == null) {
        break missingId;
      }

      id = R.id.supporterToggle;
      RoleToggle supporterToggle = ViewBindings.findChildViewById(rootView, id);
      if (supporterToggle == null) {
        break missingId;
      }

      id = R.id.viewerToggle;
      RoleToggle viewerToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewerToggle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      EventButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so this bind accepts only that root type.
      return new FragmentOnboardingRoleBinding((NestedScrollView) rootView, title, participantToggle,
          supporterToggle, viewerToggle, continueButton);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
