/*
 * Binds the date-of-birth screen, a LinearLayout root with a DatePicker and a submit button.
 * inflate inflates the layout and passes the root to bind. bind finds the date picker and then the
 * button by id, throwing with the name of the first one absent. When both exist it returns a
 * binding whose container is the root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_edit_profile_date_of_birth.xml. */
public final class FragmentSettingsEditProfileDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DatePicker dateOfBirth;

  @NonNull
  public final MaterialButton dateOfBirthSubmit;

  public FragmentSettingsEditProfileDateOfBirthBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull DatePicker dateOfBirth,
      @NonNull MaterialButton dateOfBirthSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthSubmit = dateOfBirthSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root matching layout params. A null
    // parent combined with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break reports the first missing view. If date_of_birth
    // is absent, the message names it and date_of_birth_submit is not searched.
    missingId: {
      id = R.id.date_of_birth;
      DatePicker dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_birth_submit;
      MaterialButton dateOfBirthSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthSubmit == null) {
        break missingId;
      }

      // The root fills both rootView and container and must be a LinearLayout.
      return new FragmentSettingsEditProfileDateOfBirthBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          dateOfBirth,
          dateOfBirthSubmit);
    }
    // Turns the id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
