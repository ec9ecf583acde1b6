/*
 * Binds the views of the forgot-password layout. `bind` looks up five required views under a given
 * root in a fixed order and either builds the binding or throws, naming the first missing one. The
 * `inflate` overloads inflate the layout and pass its root to `bind`.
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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.shared.components.VeldezoInput;

/** View binding for layout fragment_veldezo_forgot_password.xml. */
public final class FragmentVeldezoForgotPasswordBinding implements ViewBinding {
  /**
   * The root that `getRoot` returns. `bind` casts it to CoordinatorLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ProgressBar loading;

  public FragmentVeldezoForgotPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextView title, @NonNull VeldezoInput email, @NonNull MaterialButton action, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    this.action = action;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that `bind` expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_veldezo_forgot_password, parent, false);
    // An attachToParent of true needs a non-null parent, or `addView` throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that after a `break` it identifies the missing view.
    int id;
    // Each failed lookup breaks out to the throw. For example, a missing `email` stops after
    // `back` and `title` succeed, and the message names `email`.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.email;
      VeldezoInput email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentVeldezoForgotPasswordBinding(
          (CoordinatorLayout) rootView,
          back,
          title,
          email,
          action,
          loading);
    }
    // `getResourceName` turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
