/*
 * Holds the views of the event filter's date range row. The binding only receives views through
 * its constructor; it has no inflate or bind method. It adds clearIconImageView, a second field
 * that points at the same view as clearIcon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout item_event_filter_date_range.xml. */
public final class DateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout customRangeContainer;

  @NonNull
  public final LinearLayout dateContent;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView plusMinusIcon;

  @NonNull
  public final RecyclerView rangeRecycler;

  @NonNull
  public final LinearLayout layout;

  /** The same view as {@link #clearIcon}. */
  @NonNull
  public final ImageView clearIconImageView;

  /**
   * Takes the views as given, without lookups or null checks; the caller must supply every view
   * from the date range layout.
   */
  public DateRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIcon, @NonNull ConstraintLayout customRangeContainer, @NonNull LinearLayout dateContent, @NonNull LinearLayout dateHeader, @NonNull TextView dateText, @NonNull ImageView iconImageView, @NonNull ImageView plusMinusIcon, @NonNull RecyclerView rangeRecycler, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.customRangeContainer = customRangeContainer;
    this.dateContent = dateContent;
    this.dateHeader = dateHeader;
    this.dateText = dateText;
    this.iconImageView = iconImageView;
    this.plusMinusIcon = plusMinusIcon;
    this.rangeRecycler = rangeRecycler;
    this.layout = layout;
    // Both fields hold one and the same ImageView, so a change made through either field shows on
    // the same view.
    this.clearIconImageView = clearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to the constructor.
    return rootView;
  }
}
