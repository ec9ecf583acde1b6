/*
 * Binds the country editing screen. Its LinearLayout root holds a text input layout, a country
 * text view, a saving progress bar and a submit button. inflate inflates the layout and passes the
 * root to bind. bind looks up the four children in that order and stops at the first one missing,
 * throwing with its resource name. Otherwise it constructs the binding with the root doubling as
 * container.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_edit_profile_country.xml. */
public final class FragmentSettingsEditProfileCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout countryInputLayout;

  /**
   * Looked up by its own id, separately from countryInputLayout, so the two fields are distinct
   * views even if one sits inside the other.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final ProgressBar countrySaving;

  @NonNull
  public final MaterialButton countrySubmit;

  public FragmentSettingsEditProfileCountryBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextInputLayout countryInputLayout,
      @NonNull TextView country,
      @NonNull ProgressBar countrySaving,
      @NonNull MaterialButton countrySubmit) {
    this.rootView = rootView;
    this.container = container;
    this.countryInputLayout = countryInputLayout;
    this.country = country;
    this.countrySaving = countrySaving;
    this.countrySubmit = countrySubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only for layout params during inflation. Attaching happens afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. If
    // country_input_layout is found but country is absent, the message names country and neither
    // country_saving nor country_submit is searched.
    missingId: {
      id = R.id.country_input_layout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_saving;
      ProgressBar countrySaving = ViewBindings.findChildViewById(rootView, id);
      if (countrySaving == null) {
        break missingId;
      }

      id = R.id.country_submit;
      MaterialButton countrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (countrySubmit == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and container; it must be a LinearLayout or the cast
      // throws.
      return new FragmentSettingsEditProfileCountryBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          countryInputLayout,
          country,
          countrySaving,
          countrySubmit);
    }
    // The full resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
