/*
 * Holds typed references to the views of the circuit_breaker_dialog layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from the layout resource and forwards it to bind.
 * bind creates a new CircuitBreakerDialogBinder on each call and returns what it produces. The
 * four fields named flowsheet… are second names for progress, closeAppButton, icon and
 * iconBackground.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.circuitbreaker.CircuitBreakerDialogBinder;

/** View binding for layout circuit_breaker_dialog.xml. */
public final class CircuitBreakerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EventButton closeAppButton;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final ProgressBar progress;

  /** The same view as {@link #progress}. */
  @NonNull
  public final ProgressBar flowsheet;

  /** The same view as {@link #closeAppButton}. */
  @NonNull
  public final EventButton flowsheetExitButton;

  /** The same view as {@link #icon}. */
  @NonNull
  public final ImageView flowsheetPhoto;

  /** The same view as {@link #iconBackground}. */
  @NonNull
  public final View flowsheetPhotoBackground;

  /**
   * The alias fields are set from the same parameters, so flowsheet == progress holds for every
   * instance and code may use either name. Being final, the two names can never drift apart.
   */
  public CircuitBreakerDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull EventButton closeAppButton, @NonNull TextView countdown, @NonNull ImageView icon, @NonNull View iconBackground, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.closeAppButton = closeAppButton;
    this.countdown = countdown;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.progress = progress;
    this.flowsheet = progress;
    this.flowsheetExitButton = closeAppButton;
    this.flowsheetPhoto = icon;
    this.flowsheetPhotoBackground = iconBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is only used for layout params here and the view is added by hand below. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.circuit_breaker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircuitBreakerDialogBinding bind(@NonNull View rootView) {
    // A fresh binder object is made on each bind call rather than reusing a shared instance, and
    // its result is returned unchanged.
    return new CircuitBreakerDialogBinder().invoke(rootView);
  }
}
