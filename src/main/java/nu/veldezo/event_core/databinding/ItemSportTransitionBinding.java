/*
 * Holds the root of a sport-transition row together with its icon image, its time text and a plain
 * View called line. With no inflate or bind here, the caller looks up the three children and
 * passes them to the constructor.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_sport_transition.xml: the row that starts a sport in the split list. */
public final class ItemSportTransitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  public ItemSportTransitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
