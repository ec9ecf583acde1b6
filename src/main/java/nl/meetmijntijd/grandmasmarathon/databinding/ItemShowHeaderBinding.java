/*
 * Holds typed references to the views of the item_show_header layout: a background image and two
 * texts, for the name and the subtext, under a ConstraintLayout root. Both inflate overloads
 * create the layout and pass the root to bind. bind looks up the three children in order and
 * builds the binding only when all are found. Otherwise it throws with the resource name of the
 * first missing view.
 */
package nl.meetmijntijd.grandmasmarathon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_show_header.xml. */
public final class ItemShowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, as bind passes it; no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView showBackground;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showSubtext;

  public ItemShowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView showBackground, @NonNull TextView showName, @NonNull TextView showSubtext) {
    this.rootView = rootView;
    this.container = container;
    this.showBackground = showBackground;
    this.showName = showName;
    this.showSubtext = showSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards, so root stays the layout's
    // ConstraintLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup. If, for example, show_name is missing, id is
    // R.id.show_name at the break, and show_subtext is never searched.
    missingId: {
      id = R.id.show_background;
      ImageView showBackground = ViewBindings.findChildViewById(rootView, id);
      if (showBackground == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_subtext;
      TextView showSubtext = ViewBindings.findChildViewById(rootView, id);
      if (showSubtext == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, and both are cast to
      // ConstraintLayout, so the layout's root element must be one.
      return new ItemShowHeaderBinding(
          (ConstraintLayout) rootView,
          (ConstraintLayout) rootView,
          showBackground,
          showName,
          showSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
