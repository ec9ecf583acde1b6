/*
 * Binds a race item layout with a LinearLayout root holding a name text and a Space. Inflating
 * feeds the root to bind, which finds both children by id, throws naming the first one absent, and
 * otherwise builds the binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout horizontal_race_item.xml. */
public final class HorizontalRaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space space;

  public HorizontalRaceItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView name,
      @NonNull Space space) {
    this.rootView = rootView;
    this.name = name;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root itself; addView below attaches
    // it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.horizontal_race_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRaceItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error after the block names the view that was missing.
    // Example: if name exists but space does not, id is R.id.space.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new HorizontalRaceItemBinding((LinearLayout) rootView, name, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
