/*
 * Binds the gender editing screen, a LinearLayout root with a gender text view and a submit
 * button. inflate inflates the layout and passes the root to bind. bind looks up the two children
 * in order, throwing with the resource name of the first one missing. When both are found it
 * returns a binding whose container is the root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_edit_profile_gender.xml. */
public final class FragmentSettingsEditProfileGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, passed a second time by bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gender;

  @NonNull
  public final MaterialButton genderSubmit;

  public FragmentSettingsEditProfileGenderBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView gender,
      @NonNull MaterialButton genderSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.gender = gender;
    this.genderSubmit = genderSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent during inflation. Attaching is a separate step that requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving the block reports the first absent view. If
    // gender is missing, the error names gender and gender_submit is never searched.
    missingId: {
      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_submit;
      MaterialButton genderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (genderSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast for both rootView and container.
      return new FragmentSettingsEditProfileGenderBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          gender,
          genderSubmit);
    }
    // The resource name turns the numeric id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
