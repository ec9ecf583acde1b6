/*
 * Holds direct references to the selfie screen's views. These are a scrolling root around a camera
 * preview, an overlay pager and list, shutter, flip and torch buttons, and a loading overlay with
 * a spinner, plus a nested StartNumberBinding. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind. bind hands the lookups to SelfieBinder and
 * returns what that builds. Every field is final and set once in the constructor, so a binding
 * stays tied to the single view tree it was made from.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.StartNumberBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.selfie.SelfieBinder;

/** View binding for layout fragment_selfie.xml. */
public final class FragmentSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ViewPager2 overlayPager;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final ImageView buttonFlipCamera;

  @NonNull
  public final ImageView buttonShutter;

  @NonNull
  public final ImageView buttonToggleTorch;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loader;

  /**
   * Typed as another binding rather than a view, so the included layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final StartNumberBinding confirmationContainer;

  /**
   * Parameters after rootView follow alphabetical order, not field order. The three adjacent
   * ImageView parameters (flip, shutter, torch) share a type, so swapping them still compiles and
   * wires the wrong buttons.
   */
  public FragmentSelfieBinding(
      @NonNull ScrollView rootView,
      @NonNull EventActionButton back,
      @NonNull ImageView buttonFlipCamera,
      @NonNull ImageView buttonShutter,
      @NonNull ImageView buttonToggleTorch,
      @NonNull PreviewView cameraView,
      @NonNull StartNumberBinding confirmationContainer,
      @NonNull ConstraintLayout content,
      @NonNull ProgressBar loader,
      @NonNull FrameLayout loadingOverlay,
      @NonNull ViewPager2 overlayPager,
      @NonNull RecyclerView overlayRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.buttonFlipCamera = buttonFlipCamera;
    this.buttonShutter = buttonShutter;
    this.buttonToggleTorch = buttonToggleTorch;
    this.cameraView = cameraView;
    this.confirmationContainer = confirmationContainer;
    this.content = content;
    this.loader = loader;
    this.loadingOverlay = loadingOverlay;
    this.overlayPager = overlayPager;
    this.overlayRecycler = overlayRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so the root gets layout params built
   * for that parent. It is then added explicitly, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * View lookup and construction both happen in SelfieBinder; this method only forwards the root
   * view to it.
   */
  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    return new SelfieBinder().invoke(rootView);
  }
}
