/*
 * Holds typed references to the views of the share-result selfie page layout and creates them by
 * inflating that layout or by binding an inflated view tree. Both inflate overloads end in bind,
 * which hands the root to SelfieLayoutBinder, so the lookups of child views happen there rather
 * than here. Two public fields are second names for views already held under another name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import app.participant.SelfieLayoutBinder;

/** View binding for layout fragment_share_result_selfie_page.xml. */
public final class FragmentShareResultSelfiePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout raceLoadingOverlay;

  @NonNull
  public final ProgressBar raceLoader;

  /**
   * The same object as map, set in the constructor; it is not a separate view.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  /**
   * The same object as raceLoader; the constructor takes no separate progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  public FragmentShareResultSelfiePageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView map,
      @NonNull ImageView overlayImage,
      @NonNull ProgressBar raceLoader,
      @NonNull FrameLayout raceLoadingOverlay) {
    this.rootView = rootView;
    this.map = map;
    this.overlayImage = overlayImage;
    this.raceLoader = raceLoader;
    this.raceLoadingOverlay = raceLoadingOverlay;
    this.mapContainer = this.map;
    this.progressBar = this.raceLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; attaching
    // is done by hand below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_result_selfie_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding bind(@NonNull View rootView) {
    return SelfieLayoutBinder.INSTANCE.bind(rootView);
  }
}
