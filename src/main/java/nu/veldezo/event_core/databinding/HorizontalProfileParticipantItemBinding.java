/*
 * Has the same shape as the followed-participant item but without a follow button: photo,
 * initials, name and donut progress under a ConstraintLayout root. Lacking inflate and bind, it is
 * filled only through its constructor by whatever code looks up these views.
 */
package nu.veldezo.event_core.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;

/** View binding for layout horizontal_profile_participant_item.xml: your profile in the timeline's strip. */
public final class HorizontalProfileParticipantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  /**
   * Takes the four views after the root in field order and stores them unchecked.
   */
  public HorizontalProfileParticipantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView initials, @NonNull TextView name,
      @NonNull DonutProgress progress) {
    this.rootView = rootView;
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
