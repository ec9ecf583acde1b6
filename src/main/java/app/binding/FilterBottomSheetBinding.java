package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/**
 * A root view and six child views, shared by several layouts: the zalle vik filter bottom sheet
 * (filter_bottom_sheet.xml), the notification cards (item_notification_official_results.xml), the
 * chat shop product and web page rows and the replay participant card. The root is kept as
 * secondView and the child views, in their layout's order, as thirdView to eighthView; the named
 * views below read the same slots.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  public final View sixthView;

  public final View seventhView;

  public final View eighthView;

  // Names the callers give the slots above.
  public final View card;

  public final View container;

  public final View primary;

  public final View secondary;

  public final View layout;

  public final View followButton;

  public final View image;

  public final View initials;

  public final View name;

  public final View progress;

  public FilterBottomSheetBinding(@NonNull View rootView, @NonNull View thirdView, @NonNull View fourthView,
      @NonNull View fifthView, @NonNull View sixthView, @NonNull View seventhView, @NonNull View eighthView,
      int variant) {
    this.variant = variant;
    this.secondView = rootView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.card = rootView;
    this.container = rootView;
    this.primary = thirdView;
    this.secondary = fourthView;
    this.layout = thirdView;
    this.followButton = fourthView;
    this.image = fifthView;
    this.initials = sixthView;
    this.name = seventhView;
    this.progress = eighthView;
  }

  /** The zalle vik filter bottom sheet (filter_bottom_sheet.xml). */
  public FilterBottomSheetBinding(@NonNull View rootView, @NonNull View divider, @NonNull View eventsAmount,
      @NonNull View eventsRecycler, @NonNull View filterPresets, @NonNull View peekContent, @NonNull View title) {
    this(rootView, divider, eventsAmount, eventsRecycler, filterPresets, peekContent, title, 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    return secondView;
  }

  /** A notification card without a participant (item_notification_official_results.xml). */
  @NonNull
  public static FilterBottomSheetBinding inflateCard(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bindCard(inflater.inflate(R.layout.item_notification_official_results, parent, false));
  }

  /** A participant notification card (item_notification_official_results.xml). */
  @NonNull
  public static FilterBottomSheetBinding inflateParticipant(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bindCard(inflater.inflate(R.layout.item_notification_official_results, parent, false));
  }

  @NonNull
  private static FilterBottomSheetBinding bindCard(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterBottomSheetBinding((CardView) rootView, button, image, indicator, space, time, title, 11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
