/*
 * Binds a participant list item: photo, initials, name, event name, sport chip, donut progress,
 * follow button and a divider under a LinearLayout root. Both LayoutInflater overloads inflate the
 * layout and pass its root to bind. bind looks up the eight children in field order, throws naming
 * the first absent one, and otherwise hands them all to the constructor.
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
import com.github.lzyzsd.circleprogress.DonutProgress;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.SportChip;

/** View binding for layout item_participant_global.xml. */
public final class ItemParticipantGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final SportChip sport;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final EventProfileStateButton followButton;

  /**
   * Typed only as View, so any view class carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the views without checks. Three TextViews sit next to each other in the parameter list,
   * so passing them in the wrong order compiles and shows only on screen.
   */
  public ItemParticipantGlobalBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull TextView eventName,
      @NonNull SportChip sport,
      @NonNull DonutProgress progress,
      @NonNull EventProfileStateButton followButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.eventName = eventName;
    this.sport = sport;
    this.progress = progress;
    this.followButton = followButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so root is the item's own LinearLayout; addView attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_participant_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantGlobalBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it names the absent view. Example: image,
    // initials and name are found but event_name is not, so id is R.id.event_name, and sport,
    // progress, follow_button and divider are never searched.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.sport;
      SportChip sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.follow_button;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all eight lookups have succeeded.
      return new ItemParticipantGlobalBinding(
          (LinearLayout) rootView,
          image,
          initials,
          name,
          eventName,
          sport,
          progress,
          followButton,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
