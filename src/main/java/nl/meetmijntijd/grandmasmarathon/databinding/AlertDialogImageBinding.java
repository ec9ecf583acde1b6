/*
 * Holds typed references to the views of the alert_dialog_image layout: its FrameLayout root and a
 * single ImageView. Both inflate overloads create the layout and hand the new root to bind. bind
 * finds the image by id and builds the binding, so a binding only exists once its required view
 * has been found.
 */
package nl.meetmijntijd.grandmasmarathon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout alert_dialog_image.xml. */
public final class AlertDialogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageImageView;

  public AlertDialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageImageView) {
    this.rootView = rootView;
    this.imageImageView = imageImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and added to the parent afterwards, so root
    // stays the layout's own FrameLayout and never becomes the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogImageBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup, so breaking out of this block leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.image_image_view;
      ImageView imageImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageImageView == null) {
        break missingId;
      }

      return new AlertDialogImageBinding(
          (FrameLayout) rootView,
          imageImageView);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
