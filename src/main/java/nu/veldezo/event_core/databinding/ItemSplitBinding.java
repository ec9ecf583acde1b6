/*
 * Holds the references to one split row: the root, the pace and duration texts, the split name and
 * a linear progress indicator. There is no inflate or bind here, so the caller finds the four
 * child views itself and passes them in.
 */
package nu.veldezo.event_core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding for layout item_split.xml: one split row of the split list (SplitListAdapter). */
public final class ItemSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pace;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView splitDuration;

  @NonNull
  public final TextView splitName;

  public ItemSplitBinding(@NonNull LinearLayout rootView, @NonNull TextView pace,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView splitDuration,
      @NonNull TextView splitName) {
    this.rootView = rootView;
    this.pace = pace;
    this.progressBar = progressBar;
    this.splitDuration = splitDuration;
    this.splitName = splitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
