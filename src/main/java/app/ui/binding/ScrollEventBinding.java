/*
 * Holds two ScrollViews and an event button, and returns scrollTop as root. The two scroll views
 * share a type, so the constructor tells them apart only by position: passing them swapped
 * compiles and makes getRoot return scrollBottom.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollEventBinding implements ViewBinding {
  @NonNull
  public final ScrollView scrollTop;

  @NonNull
  public final EventButton eventButton;

  @NonNull
  public final ScrollView scrollBottom;

  public ScrollEventBinding(@NonNull final ScrollView scrollTop,
      @NonNull final EventButton eventButton, @NonNull final ScrollView scrollBottom) {
    this.scrollTop = scrollTop;
    this.eventButton = eventButton;
    this.scrollBottom = scrollBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return scrollTop;
  }
}
