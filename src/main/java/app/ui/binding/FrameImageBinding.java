/*
 * Wraps a framed image layout: bind and bindVariant each check the root for the background and
 * image ids, then build bindings that differ only in variant, 0 or 1. bindStartMarker and
 * bindStopMarker route to these two, so the marker kind is carried in variant. icon and background
 * always hold the same ImageView, and getRoot returns rootFrame for both variants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import nl.meetmijntijd.grandmasmarathon.R;

public final class FrameImageBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView background;

  /** The name the ranking info sheet reads background under. */
  @NonNull
  public final ImageView icon;

  /**
   * icon receives the background argument rather than a separate view, so setting an image through
   * either field changes what the other shows.
   */
  public FrameImageBinding(@NonNull final FrameLayout rootFrame,
      @NonNull final ImageView background, final int variant) {
    this.variant = variant;
    this.rootFrame = rootFrame;
    this.background = background;
    this.icon = background;
  }

  /**
   * Both ids must resolve under rootView for the call to succeed, though only background is passed
   * on. rootView must be a FrameLayout, or the cast throws.
   */
  @NonNull
  public static FrameImageBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view in the
    // exception message.
    missingId: {
      id = R.id.background;
      final ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      return new FrameImageBinding((FrameLayout) rootView, background, 0);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same lookups and failure as bind; the only difference is variant 1 in the result.
   */
  @NonNull
  public static FrameImageBinding bindVariant(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      final ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      return new FrameImageBinding((FrameLayout) rootView, background, 1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The ranking info sheet's start marker: variant 0. */
  @NonNull
  public static FrameImageBinding bindStartMarker(@NonNull final View rootView) {
    return bind(rootView);
  }

  /** The ranking info sheet's finish marker: variant 1. */
  @NonNull
  public static FrameImageBinding bindStopMarker(@NonNull final View rootView) {
    return bindVariant(rootView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootFrame;
      default:
        return rootFrame;
    }
  }
}
