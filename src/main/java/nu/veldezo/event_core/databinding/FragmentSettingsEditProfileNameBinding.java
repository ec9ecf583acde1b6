/*
 * Binds the name editing screen, a LinearLayout root with first-name and last-name fields and a
 * submit button. inflate inflates the layout and passes the root to bind. bind finds the three
 * children in order and throws naming the first one absent. Otherwise it builds the binding with
 * the root doubling as container.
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

/** View binding for layout fragment_settings_edit_profile_name.xml. */
public final class FragmentSettingsEditProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final MaterialButton nameSubmit;

  /**
   * firstName and lastName are adjacent parameters of the same type, so swapping them compiles but
   * mixes up the two fields.
   */
  public FragmentSettingsEditProfileNameBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull EditText firstName,
      @NonNull EditText lastName,
      @NonNull MaterialButton nameSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameSubmit = nameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params and attaches only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the first missing view. With
    // first_name found and last_name missing, the message names last_name and name_submit is not
    // searched.
    missingId: {
      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_submit;
      MaterialButton nameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (nameSubmit == null) {
        break missingId;
      }

      // The root is cast twice and must be a LinearLayout.
      return new FragmentSettingsEditProfileNameBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          firstName,
          lastName,
          nameSubmit);
    }
    // Builds the exception message from the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
