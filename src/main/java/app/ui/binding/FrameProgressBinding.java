/*
 * Holds a frame layout with a progress bar and a second overlay frame, and returns the outer
 * rootFrame as root. Arguments are stored as passed. rootFrame and overlayFrame share a type, so
 * swapping them compiles but makes getRoot return the overlay.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout overlayFrame;

  public FrameProgressBinding(@NonNull final FrameLayout rootFrame,
      @NonNull final ProgressBar progressBar, @NonNull final FrameLayout overlayFrame) {
    this.rootFrame = rootFrame;
    this.progressBar = progressBar;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }
}
