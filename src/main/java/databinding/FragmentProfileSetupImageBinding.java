/*
 * Binds the profile setup image layout and exposes four of its views under a second name each, so
 * code using either naming reaches the same objects. Lookup is not done here: bind hands the root
 * to ProfileSetupImageBindingFunction and returns what it builds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.ProfileSetupImageBindingFunction;

/** View binding for layout fragment_profile_setup_image.xml. */
public final class FragmentProfileSetupImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventButton addConfirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final EventButton skipChangeButton;

  @NonNull
  public final TextView title;

  /** The same view as {@link #addConfirmButton}. */
  @NonNull
  public final EventButton continueButton;

  /** The same view as {@link #skipChangeButton}. */
  @NonNull
  public final EventButton skipButton;

  /** The same view as {@link #initials}: the profile's name while it has no picture. */
  @NonNull
  public final TextView nameView;

  /** The same view as {@link #image}. */
  @NonNull
  public final ImageView imageView;

  /**
   * The constructor receives only the root and seven views. The alias fields are filled from the
   * same arguments at the end, so an alias can never differ from its partner.
   */
  public FragmentProfileSetupImageBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton addConfirmButton, @NonNull ConstraintLayout constraintLayout, @NonNull TextView description, @NonNull ImageView image, @NonNull TextView initials, @NonNull EventButton skipChangeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addConfirmButton = addConfirmButton;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.image = image;
    this.initials = initials;
    this.skipChangeButton = skipChangeButton;
    this.title = title;
    this.continueButton = addConfirmButton;
    this.skipButton = skipChangeButton;
    this.nameView = initials;
    this.imageView = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout parameters only. When attachToParent is true the root is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding bind(@NonNull View rootView) {
    // A new function object is created on each call. Any view lookup and failure reporting happen
    // inside its invoke, not in this class.
    return new ProfileSetupImageBindingFunction().invoke(rootView);
  }
}
