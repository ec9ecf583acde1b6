/*
 * Inflates or wraps item_timetable_row and exposes its icon, title, subtitle and time views.
 * inflate ends in bind, which checks the four children in a fixed order and throws on the first
 * one missing. A caller that already has an inflated row can call bind directly.
 */
package nu.veldezo.event_core.databinding;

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

/** View binding for layout item_timetable_row.xml. */
public final class ItemTimetableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timetableRowIcon;

  @NonNull
  public final TextView timetableRowSubtitle;

  @NonNull
  public final TextView timetableRowTime;

  @NonNull
  public final TextView timetableRowTitle;

  public ItemTimetableRowBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView timetableRowIcon,
      @NonNull TextView timetableRowSubtitle,
      @NonNull TextView timetableRowTime,
      @NonNull TextView timetableRowTitle) {
    this.rootView = rootView;
    this.timetableRowIcon = timetableRowIcon;
    this.timetableRowSubtitle = timetableRowSubtitle;
    this.timetableRowTime = timetableRowTime;
    this.timetableRowTitle = timetableRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the layout params match it; the inflater never attaches here.
    // addView below runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timetable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, subtitle, time, title. With subtitle and title both absent, the break
    // after the subtitle lookup leaves id at timetable_row_subtitle, so only that name reaches the
    // message.
    missingId: {
      id = R.id.timetable_row_icon;
      ImageView timetableRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (timetableRowIcon == null) {
        break missingId;
      }

      id = R.id.timetable_row_subtitle;
      TextView timetableRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (timetableRowSubtitle == null) {
        break missingId;
      }

      id = R.id.timetable_row_time;
      TextView timetableRowTime = ViewBindings.findChildViewById(rootView, id);
      if (timetableRowTime == null) {
        break missingId;
      }

      id = R.id.timetable_row_title;
      TextView timetableRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (timetableRowTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemTimetableRowBinding((LinearLayout) rootView, timetableRowIcon, timetableRowSubtitle, timetableRowTime, timetableRowTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, and the
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
