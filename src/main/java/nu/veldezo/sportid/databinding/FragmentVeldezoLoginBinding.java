/*
 * Binds the views of the login layout. The full constructor takes ten views and also stores five
 * of them under a second name, so `tvTitle` and `title` are one view. The shorter constructor
 * takes seven views and finds `btn_login` and `btn_sign_up` itself under the root. `bind` leaves
 * all lookup to `VeldezoLoginBindingFactory`, while the `inflate` overloads inflate the layout and
 * pass its root to `bind`.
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
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.shared.components.VeldezoInput;
import app.login.VeldezoLoginBindingFactory;

/** View binding for layout fragment_veldezo_login.xml. */
public final class FragmentVeldezoLoginBinding implements ViewBinding {
  /**
   * The root returned by `getRoot`.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginButtonProgress;

  @NonNull
  public final VeldezoInput password;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  /** The same view as {@link #title}. */
  @NonNull
  public final TextView tvTitle;

  /** The same view as {@link #email}. */
  @NonNull
  public final VeldezoInput inputEmail;

  /** The same view as {@link #password}. */
  @NonNull
  public final VeldezoInput inputPassword;

  /** The same view as {@link #forgotPasswordButton}. */
  @NonNull
  public final MaterialButton btnForgotPassword;

  /** The same view as {@link #loginButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /**
   * Sets each view's primary field and then the alias fields, which hold the same references:
   * `inputEmail`/`email`, `inputPassword`/`password`, `btnForgotPassword`/`forgotPasswordButton`
   * and `progress`/`loginButtonProgress`.
   */
  public FragmentVeldezoLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull VeldezoInput email, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull VeldezoInput password, @NonNull TextView title, @NonNull ImageButton btnLogin, @NonNull MaterialButton btnSignUp) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginButtonProgress = loginButtonProgress;
    this.password = password;
    this.title = title;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    // The alias assignments run after the primary ones and reuse the same parameters, so both
    // names always refer to one object.
    this.tvTitle = title;
    this.inputEmail = email;
    this.inputPassword = password;
    this.btnForgotPassword = forgotPasswordButton;
    this.progress = loginButtonProgress;
  }

  /** Takes the views in the order back, email, forgotPasswordButton, loginButton, loginButtonProgress, password, title; the others are found under the root. */
  public FragmentVeldezoLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull VeldezoInput email, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull VeldezoInput password, @NonNull TextView title) {
    // The lookups run while the arguments are evaluated, before the full constructor starts.
    // `findViewById` checks the root and all of its descendants, and each result is cast to the
    // type of its field.
    this(rootView, back, email, forgotPasswordButton, loginButton, loginButtonProgress, password, title, (ImageButton) rootView.findViewById(R.id.btn_login), (MaterialButton) rootView.findViewById(R.id.btn_sign_up));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so `bind` gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_veldezo_login, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException on `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoLoginBinding bind(@NonNull View rootView) {
    // Delegates the whole lookup to a new `VeldezoLoginBindingFactory` and returns whatever its
    // `invoke` gives for this root.
    return new VeldezoLoginBindingFactory().invoke(rootView);
  }
}
