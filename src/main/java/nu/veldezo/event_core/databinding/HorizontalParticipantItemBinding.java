/*
 * Groups the views of one followed-participant item: follow button, photo, initials, name and a
 * donut progress. It has no inflate or bind, so code that creates it must find the views and call
 * the constructor itself. getRoot returns the ConstraintLayout given.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;
import nu.veldezo.event_core.components.EventProfileStateButton;

/** View binding for layout horizontal_participant_item.xml: a followed participant in the timeline's strip. */
public final class HorizontalParticipantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  public HorizontalParticipantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventProfileStateButton followButton, @NonNull ImageView image,
      @NonNull TextView initials, @NonNull TextView name, @NonNull DonutProgress progress) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
