/*
 * Binds either of two layouts into one type. One is a LinearLayout row with an image, status and
 * duration texts and a donut progress view. The other is a FrameLayout card that adds a divider,
 * follow button, initials and name. Code using image, statusText, durationText or progressView
 * works with both.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;
import nu.veldezo.event_core.components.EventProfileStateButton;

/** View binding for layout passing_item.xml. */
public final class PassingItemBinding implements ViewBinding {
  /**
   * Typed as View because the two constructors store a LinearLayout or a FrameLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final DonutProgress progressView;

  /**
   * Leaves divider, followButton, initials, name and progress null; only the card constructor
   * fills them.
   */
  public PassingItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView statusText,
      @NonNull TextView durationText,
      @NonNull DonutProgress progressView) {
    this.rootView = rootView;
    this.image = image;
    this.statusText = statusText;
    this.durationText = durationText;
    this.progressView = progressView;
  }

  /** The replay pager's card (replay_pager_item_participant.xml): status, time and progress are the same views. */
  public View divider;

  public EventProfileStateButton followButton;

  public TextView initials;

  public TextView name;

  public DonutProgress progress;

  public PassingItemBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull EventProfileStateButton followButton, @NonNull ImageView image, @NonNull TextView initials,
      @NonNull TextView name, @NonNull DonutProgress progress, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    // progress and progressView hold the same object, so a change through either one updates the
    // same view.
    this.progressView = progress;
    this.statusText = status;
    this.durationText = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
