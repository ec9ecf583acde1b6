/*
 * Holds the root row and its title and value text views for one statistic. It has no inflate or
 * bind of its own, so whoever creates it must find the three views and pass them to the
 * constructor.
 */
package nu.veldezo.event_core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_participant_stat.xml: one statistic of the participant detail pages (StatsAdapter). */
public final class ItemParticipantStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemParticipantStatBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
