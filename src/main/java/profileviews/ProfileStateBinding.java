/*
 * Gives typed access to the background, image and progress views of the profile_state layout.
 * inflate adds the layout's views to the given parent and then binds that parent as the root, so
 * getRoot returns the caller's own parent. bind looks the three views up by id beneath the root,
 * in that order, and fails on the first one it cannot find.
 */
package profileviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout profile_state.xml. */
public final class ProfileStateBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  public ProfileStateBinding(@NonNull ViewGroup rootView, @NonNull ImageView background, @NonNull ImageView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.profile_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileStateBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the view being looked up when the block breaks, so the message names the
    // missing view: with image absent, it names R.id.image's resource.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ProfileStateBinding(
          (ViewGroup) rootView,
          background,
          image,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
