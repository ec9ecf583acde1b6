/*
 * Holds the root, arrow and text views of the events overview header, plus an int variant that
 * records which layout it came from. There is no inflate or bind, so callers construct it
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_events_overview_header.xml. */
public final class ItemEventsOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Layout this binding was created for.
  public final int variant;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView text;

  /**
   * variant is the last parameter but is stored right after the root. It is kept as given and
   * never checked against any list of layouts.
   */
  public ItemEventsOverviewHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView text, int variant) {
    this.rootView = rootView;
    this.variant = variant;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
