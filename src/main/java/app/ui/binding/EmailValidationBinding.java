/*
 * Holds typed references to the views of the email_validation layout, rooted in a
 * ConstraintLayout. The full constructor takes every view. The shorter one takes the first eight,
 * finds close_button and content under the root, then chains to the full one. bind passes the root
 * to the shared EmailValidationBindFunction instance. changeButton, infoText, primaryProgress and
 * topIcon are second names for resendButton, email, loader and icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import emailvalidation.EmailValidationBindFunction;

/** View binding for layout email_validation.xml. */
public final class EmailValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventButton confirmButton;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton resendButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final EventButton closeButton;

  @NonNull
  public final LinearLayout content;

  /** The same view as {@link #resendButton}. */
  @NonNull
  public final EventButton changeButton;

  /** The same view as {@link #email}. */
  @NonNull
  public final TextView infoText;

  /** The same view as {@link #loader}. */
  @NonNull
  public final ProgressBar primaryProgress;

  /** The same view as {@link #icon}. */
  @NonNull
  public final ImageView topIcon;

  /**
   * Aliases are assigned from the same parameters, so resendButton and changeButton are one
   * button. A click listener set through one name replaces the one set through the other.
   */
  public EmailValidationBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton confirmButton, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView email, @NonNull ImageView icon, @NonNull ProgressBar loader, @NonNull EventButton resendButton, @NonNull LinearLayout toolbar, @NonNull EventButton closeButton, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.email = email;
    this.icon = icon;
    this.loader = loader;
    this.resendButton = resendButton;
    this.toolbar = toolbar;
    this.closeButton = closeButton;
    this.content = content;
    this.changeButton = resendButton;
    this.infoText = email;
    this.primaryProgress = loader;
    this.topIcon = icon;
  }

  /** Takes the views in the order confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar; the others are found under the root. */
  public EmailValidationBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton confirmButton, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView email, @NonNull ImageView icon, @NonNull ProgressBar loader, @NonNull EventButton resendButton, @NonNull LinearLayout toolbar) {
    // findViewById searches the root and its descendants. Each cast throws ClassCastException if
    // the view found has another type. The lookups run as argument evaluation because the chained
    // this(...) call must come first in the constructor.
    this(rootView, confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar, (EventButton) rootView.findViewById(R.id.close_button), (LinearLayout) rootView.findViewById(R.id.content));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and no container layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailValidationBinding bind(@NonNull View rootView) {
    // Delegates to the shared EmailValidationBindFunction instance and returns its result
    // unchanged.
    return EmailValidationBindFunction.INSTANCE.invoke(rootView);
  }
}
