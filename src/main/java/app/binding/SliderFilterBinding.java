package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import nl.meetmijntijd.grandmasmarathon.R;

/**
 * A root view and up to four child views, shared by several row layouts: the filter rows (slider,
 * range slider, text input), the distance filter, the split rows, the overlay rows and the featured
 * and timeline cards. The constructors take the child views in their layout's order and keep them
 * as firstView to fourthView; the named views below read the same slots. {@link #bind(View)} binds
 * the settings switch row (item_settings_switch.xml), the only layout whose views are also kept
 * with their own types (container, divider, icon, title, toggle).
 */
public final class SliderFilterBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final View rootView;

  @NonNull
  public final View root;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  // Names the callers give the slots above.
  public final View primaryView;

  public final View secondaryView;

  public final View titleView;

  public final View headerView;

  public final View switchView;

  public final View image;

  public final View mainView;

  public final View secondaryText;

  public final View tertiaryText;

  public final View imageView;

  public final View layout;

  // The settings switch row; null for the other layouts.
  public final RelativeLayout container;

  public final View divider;

  public final ImageView icon;

  public final TextView title;

  public final SwitchMaterial toggle;

  public final SwitchMaterial switchCompat;

  private SliderFilterBinding(@NonNull View rootView, View firstView, View secondView, View thirdView,
      View fourthView, int variant, RelativeLayout container, View divider, ImageView icon, TextView title,
      SwitchMaterial toggle) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.primaryView = firstView;
    this.secondaryView = secondView;
    this.titleView = thirdView;
    this.headerView = thirdView;
    this.switchView = firstView;
    this.image = firstView;
    this.mainView = secondView;
    this.secondaryText = thirdView;
    this.tertiaryText = fourthView;
    this.imageView = thirdView;
    this.layout = rootView;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.toggle = toggle;
    this.switchCompat = toggle;
  }

  public SliderFilterBinding(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, int variant) {
    this(rootView, firstView, secondView, thirdView, null, variant, null, null, null, null, null);
  }

  public SliderFilterBinding(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView) {
    this(rootView, firstView, secondView, thirdView, fourthView, 0, null, null, null, null, null);
  }

  public SliderFilterBinding(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, int variant) {
    this(rootView, firstView, secondView, thirdView, fourthView, variant, null, null, null, null, null);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The distance filter's range slider (the second slot). */
  @NonNull
  public RangeSlider getSlider() {
    return (RangeSlider) secondView;
  }

  /** The split row's pace text (the first slot). */
  @NonNull
  public TextView getPace() {
    return (TextView) firstView;
  }

  /** The split row's progress bar (the second slot). */
  @NonNull
  public LinearProgressIndicator getProgressBar() {
    return (LinearProgressIndicator) secondView;
  }

  /** The split row's duration text (the third slot). */
  @NonNull
  public TextView getSplitDuration() {
    return (TextView) thirdView;
  }

  /** The split row's name text (the fourth slot). */
  @NonNull
  public TextView getSplitName() {
    return (TextView) fourthView;
  }

  @NonNull
  public static SliderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the settings switch row; its root is the container. */
  @NonNull
  public static SliderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;
      return new SliderFilterBinding(container, divider, icon, title, toggle, 0, container, divider, icon,
          title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
