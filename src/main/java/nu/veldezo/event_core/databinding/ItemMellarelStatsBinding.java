/*
 * Holds the distance text, duration text and icon of one stats row under a LinearLayoutCompat
 * root. With no inflate or bind, it is built only by passing already found views to the
 * constructor.
 */
package nu.veldezo.event_core.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_mellarel_stats.xml: one sport of a mellarel race (MellaRelStatsAdapter). */
public final class ItemMellarelStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  /**
   * Stores the three views unchecked, in distance, duration, icon order. distance and duration
   * share the TextView type, so swapping them still compiles.
   */
  public ItemMellarelStatsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.distance = distance;
    this.duration = duration;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
