/*
 * Binds the register fragment layout: twenty-seven views, including seven TextInputLayout and
 * TextInputEditText pairs and three checkboxes, held in public final fields, plus ten alias fields
 * that point at the same objects under other names. The shorter constructor takes twenty-four
 * views, finds country_button, gender_button and label under the root, then delegates to the full
 * one. bind performs no lookups itself. It passes the root to RegisterBinder and returns that
 * object's result, so how the views are found is decided there.
 */
package nu.veldezo.sportid.databinding;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.meetmijntijd.grandmasmarathon.R;
import app.register.RegisterBinder;

/** View binding for layout fragment_material_register.xml. */
public final class FragmentMaterialRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout rather than plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox ageCheck;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextInputLayout dateOfBirth;

  @NonNull
  public final TextInputEditText dateOfBirthInput;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout gender;

  @NonNull
  public final TextInputEditText genderInput;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout nationality;

  @NonNull
  public final TextInputEditText nationalityInput;

  @NonNull
  public final AppCompatCheckBox newsletterCheck;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordInput;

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

  /**
   * When the shorter constructor is used, this comes from its lookup under the root; the full
   * constructor takes it directly as a parameter.
   */
  @NonNull
  public final ImageButton countryButton;

  @NonNull
  public final ImageButton genderButton;

  @NonNull
  public final TextView label;

  /** The same view as {@link #dateOfBirth}. */
  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  /** The same view as {@link #newsletterCheck}. */
  @NonNull
  public final AppCompatCheckBox newsletter;

  /** The same view as {@link #termsCheck}. */
  @NonNull
  public final AppCompatCheckBox termsConditions;

  /** The same view as {@link #termsText}. */
  @NonNull
  public final TextView privacyTerms;

  /** The same view as {@link #termsText}. */
  @NonNull
  public final TextView termsTextView;

  /** The same view as {@link #ageCheck}. */
  @NonNull
  public final AppCompatCheckBox agePermission;

  /** The same view as {@link #registerButton}. */
  @NonNull
  public final MaterialButton register;

  /** The same view as {@link #registerButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /** The same view as {@link #nationality}. */
  @NonNull
  public final TextInputLayout country;

  /** The same view as {@link #registerSubtitle}. */
  @NonNull
  public final TextView subtitle;

  /**
   * Stores the twenty-seven views under their own names, then sets the ten aliases from the same
   * parameters. termsText has two aliases, privacyTerms and termsTextView, so three fields name
   * that one TextView.
   */
  public FragmentMaterialRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatCheckBox ageCheck, @NonNull LinearLayout ageContainer, @NonNull ImageButton back, @NonNull TextInputLayout dateOfBirth, @NonNull TextInputEditText dateOfBirthInput, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout firstName, @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout gender, @NonNull TextInputEditText genderInput, @NonNull TextInputLayout lastName, @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout nationality, @NonNull TextInputEditText nationalityInput, @NonNull AppCompatCheckBox newsletterCheck, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress, @NonNull TextView registerSubtitle, @NonNull AppCompatCheckBox termsCheck, @NonNull TextView termsText, @NonNull TextView title, @NonNull ImageButton countryButton, @NonNull ImageButton genderButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.ageCheck = ageCheck;
    this.ageContainer = ageContainer;
    this.back = back;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthInput = dateOfBirthInput;
    this.email = email;
    this.emailInput = emailInput;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.gender = gender;
    this.genderInput = genderInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
    this.nationality = nationality;
    this.nationalityInput = nationalityInput;
    this.newsletterCheck = newsletterCheck;
    this.password = password;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
    this.registerSubtitle = registerSubtitle;
    this.termsCheck = termsCheck;
    this.termsText = termsText;
    this.title = title;
    this.countryButton = countryButton;
    this.genderButton = genderButton;
    this.label = label;
    // Aliases take the parameters, not other fields, so each pair is the identical instance. For
    // example, country and nationality are one TextInputLayout, and any change made through either
    // name, such as setError, shows on that same field.
    this.dateOfBirthLayout = dateOfBirth;
    this.newsletter = newsletterCheck;
    this.termsConditions = termsCheck;
    this.privacyTerms = termsText;
    // termsTextView and privacyTerms both equal termsText, so text or a click handler set through
    // one name replaces what was set through the other.
    this.termsTextView = termsText;
    this.agePermission = ageCheck;
    this.register = registerButton;
    // progress is registerButtonProgress, so toggling visibility through either name shows or
    // hides the same ProgressBar.
    this.progress = registerButtonProgress;
    // country covers only nationality's TextInputLayout; the matching edit text is reachable only
    // as nationalityInput.
    this.country = nationality;
    this.subtitle = registerSubtitle;
  }

  /** Takes the views in the order ageCheck, ageContainer, back, dateOfBirth, dateOfBirthInput, email, emailInput, firstName, firstNameInput, gender, genderInput, lastName, lastNameInput, nationality, nationalityInput, newsletterCheck, password, passwordInput, registerButton, registerButtonProgress, registerSubtitle, termsCheck, termsText, title; the others are found under the root. */
  public FragmentMaterialRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatCheckBox ageCheck, @NonNull LinearLayout ageContainer, @NonNull ImageButton back, @NonNull TextInputLayout dateOfBirth, @NonNull TextInputEditText dateOfBirthInput, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout firstName, @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout gender, @NonNull TextInputEditText genderInput, @NonNull TextInputLayout lastName, @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout nationality, @NonNull TextInputEditText nationalityInput, @NonNull AppCompatCheckBox newsletterCheck, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress, @NonNull TextView registerSubtitle, @NonNull AppCompatCheckBox termsCheck, @NonNull TextView termsText, @NonNull TextView title) {
    // findViewById on the root checks the root and then its whole subtree. The three results are
    // cast to ImageButton, ImageButton and TextView to match the full constructor's last
    // parameters.
    this(rootView, ageCheck, ageContainer, back, dateOfBirth, dateOfBirthInput, email, emailInput, firstName, firstNameInput, gender, genderInput, lastName, lastNameInput, nationality, nationalityInput, newsletterCheck, password, passwordInput, registerButton, registerButtonProgress, registerSubtitle, termsCheck, termsText, title, (ImageButton) rootView.findViewById(R.id.country_button), (ImageButton) rootView.findViewById(R.id.gender_button), (TextView) rootView.findViewById(R.id.label));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, the same object the shorter constructor searched for
    // country_button, gender_button and label.
    return rootView;
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no layout params from a container and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, so the parent only lends layout params; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_material_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding bind(@NonNull View rootView) {
    // A fresh RegisterBinder is created for every call and its invoke result is returned
    // unchanged, so whatever lookups and failure handling this layout gets are decided in that
    // class.
    return new RegisterBinder().invoke(rootView);
  }
}
