/*
 * Holds the views of an inflated timetable row. Both inflate methods inflate the layout
 * unattached, add it to the parent only if asked, and hand the root to bind. bind looks up nine
 * required child views by id and fails on the first one it cannot find. Callers get the views
 * through the public fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_chat_timetable.xml. */
public final class ChatTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout timeSlotsContainer;

  @NonNull
  public final HorizontalScrollView collapsedScrollView;

  @NonNull
  public final LinearLayout collapsedTimeSlots;

  @NonNull
  public final LinearLayout expandedTimeSlots;

  @NonNull
  public final View fadeView;

  @NonNull
  public final ImageView expandToggle;

  /**
   * Stores the views as given, without checks; bind is the path that first makes sure every view
   * exists.
   */
  public ChatTimetableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull FrameLayout timeSlotsContainer, @NonNull HorizontalScrollView collapsedScrollView, @NonNull LinearLayout collapsedTimeSlots, @NonNull LinearLayout expandedTimeSlots, @NonNull View fadeView, @NonNull ImageView expandToggle) {
    this.rootView = rootView;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeSlotsContainer = timeSlotsContainer;
    this.collapsedScrollView = collapsedScrollView;
    this.collapsedTimeSlots = collapsedTimeSlots;
    this.expandedTimeSlots = expandedTimeSlots;
    this.fadeView = fadeView;
    this.expandToggle = expandToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ChatTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the row's root. bind needs the row's root.
    View root = inflater.inflate(R.layout.item_chat_timetable, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTimetableBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break the error names the view that was missing.
    int id;
    // Any break jumps past the return to the exception below; the lookups run in a fixed order and
    // stop at the first missing view.
    missingId: {
      id = R.id.content;
      // Searches rootView's child views for the id; null means the inflated layout lacks that
      // view.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_slots_container;
      FrameLayout timeSlotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsContainer == null) {
        break missingId;
      }

      id = R.id.collapsed_scroll_view;
      HorizontalScrollView collapsedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedScrollView == null) {
        break missingId;
      }

      id = R.id.collapsed_time_slots;
      LinearLayout collapsedTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTimeSlots == null) {
        break missingId;
      }

      id = R.id.expanded_time_slots;
      LinearLayout expandedTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (expandedTimeSlots == null) {
        break missingId;
      }

      id = R.id.fade_view;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.expand_toggle;
      ImageView expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatTimetableBinding(
          (LinearLayout) rootView,
          content,
          titleText,
          subtitleText,
          timeSlotsContainer,
          collapsedScrollView,
          collapsedTimeSlots,
          expandedTimeSlots,
          fadeView,
          expandToggle);
    }
    // getResourceName gives the full resource name, so a missing fade view yields a message ending
    // in "id/fade_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
