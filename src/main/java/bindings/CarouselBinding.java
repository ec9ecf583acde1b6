package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A root view and one child view, for the layouts that keep a single view beside their root. The
 * variant names the layout: 3 the purchased item page (the root is its own container), 5 the chat
 * carousel row (a RecyclerView), 6 the shop product quantity spinner, 7 the web page action bar
 * button, 11 the multisport transition row (the duration text), 14 the pin code indicator.
 */
public final class CarouselBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final View rootView;

  @NonNull
  public final View childView;

  public CarouselBinding(final int variant, @NonNull final View rootView, @NonNull final View childView) {
    this.variant = variant;
    this.rootView = rootView;
    this.childView = childView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The child view under the name the pin code screen uses for its indicator row (variant 14). */
  @NonNull
  public View getThirdView() {
    return childView;
  }

  /** The chat carousel list (variant 5). */
  @NonNull
  public RecyclerView getChatItemRecyclerView() {
    return (RecyclerView) childView;
  }

  /** The purchased item page container (variant 3). */
  @NonNull
  public View getCarouselItemContainer() {
    return childView;
  }
}
