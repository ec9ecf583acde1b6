/*
 * Binds the login fragment layout and exposes its views under two sets of names: the fields set
 * from the constructor parameters, and aliases such as tvTitle and inputEmail that are assigned
 * the very same objects. The shorter constructor takes nine views, finds btn_login and btn_sign_up
 * itself under the root, then delegates to the full one. bind does no lookups of its own. It hands
 * the root to MaterialLoginBindingFactory and returns whatever that factory builds.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.meetmijntijd.grandmasmarathon.R;
import app.login.MaterialLoginBindingFactory;

/** View binding for layout fragment_material_login.xml. */
public final class FragmentMaterialLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginButtonProgress;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  /** The same view as {@link #title}. */
  @NonNull
  public final TextView tvTitle;

  /** The same view as {@link #emailInput}. */
  @NonNull
  public final TextInputEditText inputEmail;

  /** The same view as {@link #passwordInput}. */
  @NonNull
  public final TextInputEditText inputPassword;

  /** The same view as {@link #forgotPasswordButton}. */
  @NonNull
  public final MaterialButton btnForgotPassword;

  /** The same view as {@link #loginButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /**
   * Assigns the eleven views, then points the five alias fields at the same instances, so changes
   * made through inputEmail or emailInput reach one EditText.
   */
  public FragmentMaterialLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull TextView title, @NonNull ImageButton btnLogin, @NonNull MaterialButton btnSignUp) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginButtonProgress = loginButtonProgress;
    this.password = password;
    this.passwordInput = passwordInput;
    this.title = title;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.tvTitle = title;
    this.inputEmail = emailInput;
    this.inputPassword = passwordInput;
    this.btnForgotPassword = forgotPasswordButton;
    // progress and loginButtonProgress are one ProgressBar, so toggling visibility through either
    // name affects the same view.
    this.progress = loginButtonProgress;
  }

  /** Takes the views in the order back, email, emailInput, forgotPasswordButton, loginButton, loginButtonProgress, password, passwordInput, title; the others are found under the root. */
  public FragmentMaterialLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull TextView title) {
    // View.findViewById checks the root itself and then its whole subtree. The casts fix the two
    // results to ImageButton and MaterialButton before the full constructor stores them.
    this(rootView, back, email, emailInput, forgotPasswordButton, loginButton, loginButtonProgress, password, passwordInput, title, (ImageButton) rootView.findViewById(R.id.btn_login), (MaterialButton) rootView.findViewById(R.id.btn_sign_up));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_material_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLoginBinding bind(@NonNull View rootView) {
    // A new factory instance is made on each call, and the binding it returns is passed on
    // unchanged, so what bind checks or looks up is decided by that factory, not here.
    return new MaterialLoginBindingFactory().invoke(rootView);
  }
}
