/*
 * Binds the change-password fragment layout: bind looks up nine required child views under the
 * CoordinatorLayout root and stores them in public final fields, plus progress as a second name
 * for saveButtonProgress. The lookups run in a labeled block. Each view that is not found breaks
 * out with id still set to the failing lookup, and the code after the block turns that id into a
 * resource name for the exception. inflate only creates the tree and leaves every lookup to bind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_material_change_password.xml. */
public final class FragmentMaterialChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText inputNewPassword;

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

  /** The same view as {@link #saveButtonProgress}. */
  @NonNull
  public final ProgressBar progress;

  /**
   * Takes every view already resolved and does no lookups or null checks itself, so a caller that
   * bypasses bind must supply the views of this layout.
   */
  public FragmentMaterialChangePasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout currentPassword, @NonNull TextInputEditText inputPassword, @NonNull TextInputLayout newPassword, @NonNull TextInputEditText inputNewPassword, @NonNull MaterialButton saveButton, @NonNull ProgressBar saveButtonProgress, @NonNull ImageButton btnSave, @NonNull TextView tvFinishRegistration, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.inputPassword = inputPassword;
    this.newPassword = newPassword;
    this.inputNewPassword = inputNewPassword;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
    this.btnSave = btnSave;
    this.tvFinishRegistration = tvFinishRegistration;
    this.btnContinue = btnContinue;
    // Set from the same parameter as saveButtonProgress, so both fields point at one ProgressBar
    // and bind needs no separate lookup for it.
    this.progress = saveButtonProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the view that was not found.
    int id;
    // Lookup order matters only for the error. If both input_password and btn_save were absent,
    // the lookups stop at input_password, so the exception names that one and btn_save is never
    // searched.
    missingId: {
      id = R.id.currentPassword;
      // ViewBindings.findChildViewById searches under the root for the ID and returns null when no
      // view has it; that null is what triggers each break below.
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      TextInputEditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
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

      // Reached only when all nine lookups found a view; the root cast still requires the layout's
      // root to be a CoordinatorLayout.
      return new FragmentMaterialChangePasswordBinding(
          (CoordinatorLayout) rootView,
          currentPassword,
          inputPassword,
          newPassword,
          inputNewPassword,
          saveButton,
          saveButtonProgress,
          btnSave,
          tvFinishRegistration,
          btnContinue);
    }
    // getResourceName gives the failing ID in its package:type/entry form, so the message names
    // the absent view, such as btn_continue, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
