/*
 * Binds a follower list row: bind searches an inflated row for its required child views by id and
 * builds the binding, throwing if any is absent. Two constructors accept the same views in
 * different argument orders and record which order was used in variant: 0 for the one bind calls,
 * 1 for the other. Java picks between them by the argument types at each call site. getRoot
 * returns rootView for either variant, and the fields never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nl.meetmijntijd.grandmasmarathon.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class FollowerItemBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final DonutProgress progressDonut;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * bind reaches this constructor because the divider is second and the follow button third; the
   * variant 1 constructor wants a TextView second, which a plain View is not, so the result has
   * variant 0.
   */
  public FollowerItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View dividerView, @NonNull final EventProfileStateButton followButton,
      @NonNull final ImageView imageView, @NonNull final TextView initialsText,
      @NonNull final TextView nameText, @NonNull final TextView positionText,
      @NonNull final DonutProgress progressDonut, @NonNull final TextView statusText,
      @NonNull final TextView timeText) {
    this.variant = 0;
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.followButton = followButton;
    this.imageView = imageView;
    this.initialsText = initialsText;
    this.nameText = nameText;
    this.positionText = positionText;
    this.progressDonut = progressDonut;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  /**
   * Looks up each id in turn with ViewBindings.findChildViewById and stops at the first one not
   * found. rootView must be the row's ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FollowerItemBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    // For example, if the name view is missing, the block exits with id equal to R.id.name and the
    // message shows that resource's name.
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followButton;
      final EventProfileStateButton followButton = (EventProfileStateButton) ViewBindings.findChildViewById(rootView, R.id.followButton);
      if (followButton == null) {
        break missingId;
      }

      // followContainer, followImage, followProgress and imageContainer are required like the
      // rest, so a layout lacking any of them fails here even though the binding keeps no field
      // for them.
      id = R.id.followContainer;
      final CardView followContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.followContainer);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.followImage;
      final ImageView followImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.followImage);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.followProgress;
      final ProgressBar followProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.followProgress);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      final CardView imageContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.imageContainer);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.initials;
      final TextView initials = (TextView) ViewBindings.findChildViewById(rootView, R.id.initials);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      final TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      final TextView position = (TextView) ViewBindings.findChildViewById(rootView, R.id.position);
      if (position == null) {
        break missingId;
      }

      id = R.id.progress;
      final DonutProgress progress = (DonutProgress) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      final TextView status = (TextView) ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      final TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      // Each lookup casts to the declared widget type, so a view with the right id but another
      // type throws ClassCastException at its lookup before this line.
      return new FollowerItemBinding((ConstraintLayout) rootView, divider, followButton, image, initials, name, position, progress, status, time);
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric id into a
    // readable resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both cases return rootView, so the argument order used at construction does not affect the
    // root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Takes the same views as the variant 0 constructor, but with initialsText second and nameText
   * fourth; callers using this order get variant 1.
   */
  public FollowerItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView initialsText, @NonNull final View dividerView,
      @NonNull final TextView nameText, @NonNull final EventProfileStateButton followButton,
      @NonNull final ImageView imageView, @NonNull final TextView positionText,
      @NonNull final DonutProgress progressDonut, @NonNull final TextView statusText,
      @NonNull final TextView timeText) {
    this.variant = 1;
    this.rootView = rootView;
    this.initialsText = initialsText;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.followButton = followButton;
    this.imageView = imageView;
    this.positionText = positionText;
    this.progressDonut = progressDonut;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
