/*
 * Binds the email editing screen, a LinearLayout root with an email field and a submit button.
 * inflate inflates the layout and hands the root to bind. bind looks up the field, then the
 * button, and throws naming the first one absent. Otherwise it builds the binding with the root
 * reused as container.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_edit_profile_email.xml. */
public final class FragmentSettingsEditProfileEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final MaterialButton emailSubmit;

  public FragmentSettingsEditProfileEmailBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull EditText email,
      @NonNull MaterialButton emailSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.emailSubmit = emailSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent's layout params but leaves attaching to the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileEmailBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being searched, so a break reports it. With email found and email_submit
    // absent, the message names email_submit.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_submit;
      MaterialButton emailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (emailSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, used for both rootView and container.
      return new FragmentSettingsEditProfileEmailBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          email,
          emailSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
