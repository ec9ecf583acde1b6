/*
 * Binds the profile setup role page: a ScrollView root, its content, a next button and a section
 * of three RoleToggle views. inflate inflates fragment_profile_setup_role and passes the root to
 * bind, which returns the result of ProfileSetupRoleBinder.INSTANCE. The constructor binds the
 * toggleContainer subtree itself through RoleOptions.bind, which throws when any of its three
 * toggles is missing. roleOptions and roleToggles hold one RoleOptions object, and inside it each
 * toggle can be reached under two names.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ScreenSectionBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.RoleToggle;
import app.profilesetup.ProfileSetupRoleBinder;

/** View binding for layout fragment_profile_setup_role.xml. */
public final class FragmentProfileSetupRoleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScreenSectionBinding toggleContainerBinding;

  @NonNull
  public final EventButton nextButton;

  @NonNull
  public final RoleOptions roleOptions;

  /** The same toggles under the names ProfileUpdateObserver's case 26 reads. */
  @NonNull
  public final RoleOptions roleToggles;

  @NonNull
  public final EventButton previous;

  public FragmentProfileSetupRoleBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout content,
      @NonNull EventButton nextButton,
      @NonNull ScreenSectionBinding toggleContainerBinding) {
    this.rootView = rootView;
    this.content = content;
    this.nextButton = nextButton;
    this.toggleContainerBinding = toggleContainerBinding;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.roleOptions = RoleOptions.bind(rootView.findViewById(R.id.toggleContainer));
    // roleOptions, bound just above, searches only under toggleContainer and casts that view to
    // LinearLayout, so the container must be a LinearLayout holding individual, organizer and
    // timing_account, or construction stops with an exception.
    this.roleToggles = this.roleOptions;
    this.previous = rootView.findViewById(R.id.previous);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_role, parent, false);
    if (attachToParent) {
      // The root is inflated detached and added here by hand, so bind receives the same root
      // whether or not it ends up attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding bind(@NonNull View rootView) {
    return ProfileSetupRoleBinder.INSTANCE.invoke(rootView);
  }

  /** The views inside toggleContainer. */
  public static final class RoleOptions implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoleToggle individual;

    @NonNull
    public final RoleToggle organizer;

    @NonNull
    public final RoleToggle timingAccount;

    /** The toggles by role, as the page's clicks pair them: participant, supporter, volunteer. */
    @NonNull
    public final RoleToggle participantToggle;

    @NonNull
    public final RoleToggle supporterToggle;

    @NonNull
    public final RoleToggle viewerToggle;

    public RoleOptions(
        @NonNull LinearLayout rootView,
        @NonNull RoleToggle individual,
        @NonNull RoleToggle organizer,
        @NonNull RoleToggle timingAccount) {
      this.rootView = rootView;
      this.individual = individual;
      this.organizer = organizer;
      this.timingAccount = timingAccount;
      // The pairing crosses the layout names: participantToggle is individual, supporterToggle is
      // timing_account and viewerToggle is organizer, so a change to which toggle stands for which
      // role is made here.
      this.participantToggle = individual;
      this.supporterToggle = timingAccount;
      this.viewerToggle = organizer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RoleOptions bind(@NonNull View rootView) {
      // id always holds the id being looked up, so when a lookup fails and breaks out of the
      // labeled block, the message after it names exactly that view.
      int id;
      missingId: {
        id = R.id.individual;
        RoleToggle individual = ViewBindings.findChildViewById(rootView, id);
        if (individual == null) {
          break missingId;
        }

        // The checks run in a fixed order and stop at the first gap: with organizer and
        // timing_account both absent, id is R.id.organizer at the break and only organizer is
        // reported.
        id = R.id.organizer;
        RoleToggle organizer = ViewBindings.findChildViewById(rootView, id);
        if (organizer == null) {
          break missingId;
        }

        id = R.id.timing_account;
        RoleToggle timingAccount = ViewBindings.findChildViewById(rootView, id);
        if (timingAccount == null) {
          break missingId;
        }

        // The cast needs the container itself to be a LinearLayout; any other type throws
        // ClassCastException here instead of the missing view message.
        return new RoleOptions(
            (LinearLayout) rootView,
            individual,
            organizer,
            timingAccount);
      }
      // getResourceName gives the full name in package:type/entry form, which is appended to the
      // fixed prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
