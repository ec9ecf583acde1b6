/*
 * Binds the views of the change-password layout. `bind` looks up seven required views under a
 * given root in a fixed order and either builds the binding or throws, naming the first view it
 * could not find. Both `inflate` overloads inflate the layout and then hand the new root to
 * `bind`. The constructor fills three alias fields with the same references as their primary
 * fields, so either name reaches the same widget.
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

/** View binding for layout fragment_veldezo_change_password.xml. */
public final class FragmentVeldezoChangePasswordBinding implements ViewBinding {
  /**
   * The layout root that `getRoot` returns. `bind` casts it to CoordinatorLayout, so a layout with
   * another root type throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VeldezoInput currentPassword;

  @NonNull
  public final VeldezoInput newPassword;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ProgressBar saveButtonProgress;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final TextView tvFinishRegistration;

  @NonNull
  public final MaterialButton btnContinue;

  /** The same view as {@link #currentPassword}. */
  @NonNull
  public final VeldezoInput inputPassword;

  /** The same view as {@link #newPassword}. */
  @NonNull
  public final VeldezoInput inputNewPassword;

  /** The same view as {@link #saveButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /**
   * Stores each view once under its own name, then stores three of them again under a second name
   * (for example, `inputPassword` is `currentPassword`), so code written against either name
   * works.
   */
  public FragmentVeldezoChangePasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull VeldezoInput currentPassword, @NonNull VeldezoInput newPassword, @NonNull MaterialButton saveButton, @NonNull ProgressBar saveButtonProgress, @NonNull ImageButton btnSave, @NonNull TextView tvFinishRegistration, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
    this.btnSave = btnSave;
    this.tvFinishRegistration = tvFinishRegistration;
    this.btnContinue = btnContinue;
    this.inputPassword = currentPassword;
    this.inputNewPassword = newPassword;
    this.progress = saveButtonProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching with true would make `inflate` return the parent, not the layout root that `bind`
    // needs.
    View root = inflater.inflate(R.layout.fragment_veldezo_change_password, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException on `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a `break` it names the view that was
    // missing.
    int id;
    // Any lookup that finds nothing leaves this block and falls through to the throw below.
    // Reaching the return means all seven views were found.
    missingId: {
      id = R.id.currentPassword;
      // `findChildViewById` searches the root's descendants, not the root view itself.
      VeldezoInput currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      VeldezoInput newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonProgress;
      ProgressBar saveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonProgress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_finish_registration;
      TextView tvFinishRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRegistration == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new FragmentVeldezoChangePasswordBinding(
          (CoordinatorLayout) rootView,
          currentPassword,
          newPassword,
          saveButton,
          saveButtonProgress,
          btnSave,
          tvFinishRegistration,
          btnContinue);
    }
    // If `btn_save` is absent, the first four lookups pass, `id` is left at `R.id.btn_save`, and
    // the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
