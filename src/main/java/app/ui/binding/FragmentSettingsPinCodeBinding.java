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
import androidx.viewbinding.ViewBindings;
import app.binding.ScreenSectionBinding;
import bindings.CarouselBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/** View binding for layout fragment_settings_pin_code.xml. */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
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
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }
      CarouselBinding indicator = new CarouselBinding(14, (LinearLayout) indicatorView, (LinearLayout) indicatorView);

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      ScreenSectionBinding keyboard = ScreenSectionBinding.bindKeypad(keyboardView);

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new FragmentSettingsPinCodeBinding(
          (FrameLayout) rootView,
          close,
          content,
          image,
          indicator,
          initials,
          keyboard,
          loadingIndicator,
          loadingOverlay,
          name,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
