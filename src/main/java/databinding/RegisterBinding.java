/*
 * Holds the views of the registration form in fragment_veldezo_register under a CoordinatorLayout
 * root: seven VeldezoInput fields for personal data and password, age, newsletter and terms
 * checkboxes, a register button with its progress bar, title, subtitle and terms text, and a back
 * button. Nine extra public fields are second names for the same views, all filled in the
 * constructor. bind performs no lookups itself and returns the binding built by
 * RegisterBindingFactory.INSTANCE.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.shared.components.VeldezoInput;
import app.register.RegisterBindingFactory;

/** View binding for layout fragment_veldezo_register.xml. */
public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox ageCheck;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final VeldezoInput dateOfBirth;

  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final VeldezoInput firstName;

  @NonNull
  public final VeldezoInput gender;

  @NonNull
  public final VeldezoInput lastName;

  @NonNull
  public final VeldezoInput nationality;

  @NonNull
  public final AppCompatCheckBox newsletterCheck;

  @NonNull
  public final VeldezoInput password;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar registerButtonProgress;

  @NonNull
  public final TextView registerSubtitle;

  @NonNull
  public final AppCompatCheckBox termsCheck;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView title;

  /** The same view as {@link #back}. */
  @NonNull
  public final ImageButton background;

  /** The same view as {@link #title}. */
  @NonNull
  public final TextView header;

  /** The same view as {@link #newsletterCheck}. */
  @NonNull
  public final AppCompatCheckBox newsletter;

  /** The same view as {@link #termsCheck}. */
  @NonNull
  public final AppCompatCheckBox termsConditions;

  /** The same view as {@link #ageCheck}. */
  @NonNull
  public final AppCompatCheckBox ageLimit;

  /** The same view as {@link #registerButton}. */
  @NonNull
  public final MaterialButton register;

  /** The same view as {@link #registerButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /** The same view as {@link #registerSubtitle}. */
  @NonNull
  public final TextView subtitle;

  /** The same view as {@link #termsText}. */
  @NonNull
  public final TextView termsTextView;

  /**
   * Takes the seventeen views in alphabetical order of their primary names; many share a type, so
   * swapped arguments of one type, such as two TextViews or two VeldezoInputs, still compile but
   * bind the wrong views.
   */
  public RegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatCheckBox ageCheck, @NonNull LinearLayout ageContainer, @NonNull ImageButton back, @NonNull VeldezoInput dateOfBirth, @NonNull VeldezoInput email, @NonNull VeldezoInput firstName, @NonNull VeldezoInput gender, @NonNull VeldezoInput lastName, @NonNull VeldezoInput nationality, @NonNull AppCompatCheckBox newsletterCheck, @NonNull VeldezoInput password, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress, @NonNull TextView registerSubtitle, @NonNull AppCompatCheckBox termsCheck, @NonNull TextView termsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.ageCheck = ageCheck;
    this.ageContainer = ageContainer;
    this.back = back;
    this.dateOfBirth = dateOfBirth;
    this.email = email;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.nationality = nationality;
    this.newsletterCheck = newsletterCheck;
    this.password = password;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
    this.registerSubtitle = registerSubtitle;
    this.termsCheck = termsCheck;
    this.termsText = termsText;
    this.title = title;
    // Aliases are assigned after the primaries from the same parameters; e.g. background and back
    // are one ImageButton, so a listener set through either name applies to both.
    this.background = back;
    this.header = title;
    this.newsletter = newsletterCheck;
    this.termsConditions = termsCheck;
    this.ageLimit = ageCheck;
    this.register = registerButton;
    this.progress = registerButtonProgress;
    this.subtitle = registerSubtitle;
    this.termsTextView = termsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_veldezo_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // No missing-view check happens here; any validation or exception comes from the factory.
    return RegisterBindingFactory.INSTANCE.invoke(rootView);
  }
}
