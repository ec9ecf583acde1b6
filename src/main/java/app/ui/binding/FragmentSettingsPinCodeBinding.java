/*
 * Holds typed references to the views of the settings PIN-code layout, so a screen can reach them
 * without repeated id lookups. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind leaves construction to PinCodeBindingFunction and returns what
 * that produces. Four extra fields are second names for views already held. They are assigned from
 * the same constructor arguments, so either name reaches the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.ScreenSectionBinding;
import bindings.CarouselBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import settings.pincode.PinCodeBindingFunction;

/** View binding for layout fragment_settings_pin_code.xml. */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is reached only through getRoot, never as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CarouselBinding indicator;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ScreenSectionBinding keyboard;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /** The same view as {@link #close}. */
  @NonNull
  public final EventActionButton backButton;

  /** The same view as {@link #content}. */
  @NonNull
  public final ConstraintLayout container;

  /** The same view as {@link #loadingIndicator}. */
  @NonNull
  public final ProgressBar progressIndicator;

  /** The same view as {@link #image}. */
  @NonNull
  public final ImageView avatar;

  /**
   * Callers supply each view once. backButton, container, progressIndicator and avatar are filled
   * from the same arguments as close, content, loadingIndicator and image, so each pair always
   * refers to one view.
   */
  public FragmentSettingsPinCodeBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout content, @NonNull ImageView image, @NonNull CarouselBinding indicator, @NonNull TextView initials, @NonNull ScreenSectionBinding keyboard, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.indicator = indicator;
    this.initials = initials;
    this.keyboard = keyboard;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.name = name;
    this.status = status;
    this.backButton = close;
    this.container = content;
    this.progressIndicator = loadingIndicator;
    this.avatar = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters and the
    // inflater returns the layout's own top view rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload passes null with
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    // A new function object is created on each call, and the binding returned is exactly what it
    // builds from rootView.
    return new PinCodeBindingFunction().invoke(rootView);
  }
}
