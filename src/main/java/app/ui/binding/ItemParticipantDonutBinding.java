/*
 * Holds the views of a participant donut item: a root frame, an inner container frame, a circular
 * progress view from the circleprogress library and an image. There are no factory methods, so
 * callers construct it from views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;

/** View binding for layout item_participant_donut.xml. */
public final class ItemParticipantDonutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView image;

  /**
   * rootView and container are both FrameLayouts, so swapping them still compiles; only the
   * argument order decides which is which.
   */
  public ItemParticipantDonutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull DonutProgress donutProgress, @NonNull ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.donutProgress = donutProgress;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
