/*
 * Binds the forgot-password fragment layout by resolving five required views (back, title, email,
 * action, progress) under its CoordinatorLayout root in bind and keeping them in public final
 * fields. The first view not found stops the lookups and raises a NullPointerException naming its
 * resource. Otherwise the views are handed to the constructor in lookup order.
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

/** View binding for layout fragment_material_forgot_password.xml. */
public final class FragmentMaterialForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only assigns the fields; all null handling lives in bind, which reaches this call only after
   * every view was found.
   */
  public FragmentMaterialForgotPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextView title, @NonNull TextView email, @NonNull MaterialButton action, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    this.action = action;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and attached afterward only on request, so the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_material_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out, id names that view. For
    // example, a layout without R.id.action stops at the fourth lookup, and progress is never
    // searched.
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
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The five locals are all non-null here; the cast of rootView succeeds only for a
      // CoordinatorLayout root.
      return new FragmentMaterialForgotPasswordBinding(
          (CoordinatorLayout) rootView,
          back,
          title,
          email,
          action,
          progress);
    }
    // Runs only after a break, so the message names exactly one ID, the first one not found in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
