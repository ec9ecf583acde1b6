/*
 * Holds typed references to the views of the profile setup privacy page, whose root is a
 * ScrollView. Both inflate overloads inflate fragment_profile_setup_privacy and pass the root to
 * bind, which returns whatever ProfileSetupPrivacyBinder.INSTANCE builds from it. The constructor
 * stores the views it is given and points the second pair of button fields at the same two
 * EventButtons, so a click listener set through continueButton replaces one set through
 * privateButton, and likewise for skipButton and publicButton.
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
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.ProfileSetupPrivacyBinder;

/** View binding for layout fragment_profile_setup_privacy.xml. */
public final class FragmentProfileSetupPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EventButton privateButton;

  @NonNull
  public final EventButton publicButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EventButton continueButton;

  @NonNull
  public final EventButton skipButton;

  public FragmentProfileSetupPrivacyBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout content,
      @NonNull EventButton privateButton,
      @NonNull EventButton publicButton,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.privateButton = privateButton;
    this.publicButton = publicButton;
    this.scroll = scroll;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.header = rootView.findViewById(R.id.header);
    // The page's two choices under the names its clicks read: private (with a pin code), public.
    this.continueButton = privateButton;
    this.skipButton = publicButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the XML, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_setup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding bind(@NonNull View rootView) {
    // Both inflate overloads end here, and the binder's result is returned as it comes back.
    return ProfileSetupPrivacyBinder.INSTANCE.invoke(rootView);
  }
}
