/*
 * Binds the appearance settings screen, a LinearLayout root with a back button, a radio group of
 * options and a submit button. inflate inflates the layout and passes its root to bind. bind looks
 * up the three children by id in order and throws for the first absent one. Otherwise it returns a
 * binding whose container field is the root view itself.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_appearance.xml. */
public final class FragmentSettingsAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root; bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton appearanceBack;

  @NonNull
  public final RadioGroup appearanceOptions;

  @NonNull
  public final MaterialButton appearanceSubmit;

  public FragmentSettingsAppearanceBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageButton appearanceBack,
      @NonNull RadioGroup appearanceOptions,
      @NonNull MaterialButton appearanceSubmit) {
    this.rootView = rootView;
    this.container = container;
    this.appearanceBack = appearanceBack;
    this.appearanceOptions = appearanceOptions;
    this.appearanceSubmit = appearanceSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing view. For
    // example, if appearance_back is found but appearance_options is absent, the message names
    // appearance_options and appearance_submit is never searched.
    missingId: {
      id = R.id.appearance_back;
      ImageButton appearanceBack = ViewBindings.findChildViewById(rootView, id);
      if (appearanceBack == null) {
        break missingId;
      }

      id = R.id.appearance_options;
      RadioGroup appearanceOptions = ViewBindings.findChildViewById(rootView, id);
      if (appearanceOptions == null) {
        break missingId;
      }

      id = R.id.appearance_submit;
      MaterialButton appearanceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (appearanceSubmit == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so container comes
      // from casting the root instead of a lookup. Both casts require the root to be a
      // LinearLayout, or they throw ClassCastException.
      return new FragmentSettingsAppearanceBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          appearanceBack,
          appearanceOptions,
          appearanceSubmit);
    }
    // The id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
