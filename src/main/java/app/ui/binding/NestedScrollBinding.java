/*
 * Holds a NestedScrollView, a LinearLayout and a title text, and returns the scroll view from
 * getRoot. The layout and text are exposed only as fields for callers to fill, and the scroll view
 * is what gets attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public NestedScrollBinding(@NonNull final NestedScrollView scrollView,
      @NonNull final LinearLayout contentLayout, @NonNull final TextView titleText) {
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return scrollView;
  }
}
