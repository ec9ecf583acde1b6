/*
 * Holds the views of a social link list item and builds them from its layout. Every inflate
 * overload inflates without attaching, adds the root to parent only when asked, and then calls
 * bind. bind looks up the icon, label and divider by id and uses the root itself as both rootView
 * and container. It throws a NullPointerException naming the first id it cannot find.
 */
package contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout social_link_item.xml. */
public final class SocialLinkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public SocialLinkItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull TextView label, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent, attached. */
  @NonNull
  public static SocialLinkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static SocialLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.social_link_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload passes
      // null only together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor while id still holds
    // the missing view's id. For example, it holds R.id.label when the icon is found but the label
    // is not.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root also serves as container, so the layout's root must be a RelativeLayout or these
      // casts throw ClassCastException.
      return new SocialLinkItemBinding(
          (RelativeLayout) rootView,
          (RelativeLayout) rootView,
          icon,
          label,
          divider);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
