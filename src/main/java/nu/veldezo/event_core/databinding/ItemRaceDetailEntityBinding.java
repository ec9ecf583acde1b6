/*
 * Inflates or wraps the item_race_detail_entity layout and exposes its name text, toggle switch
 * and zoom button. Both inflate overloads end in bind, which looks the three children up by id
 * under the root. It returns a binding that holds them, or throws naming the first id not found.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_race_detail_entity.xml. */
public final class ItemRaceDetailEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat raceDetailEntityToggle;

  @NonNull
  public final ImageButton raceDetailEntityZoom;

  public ItemRaceDetailEntityBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView name,
      @NonNull SwitchCompat raceDetailEntityToggle,
      @NonNull ImageButton raceDetailEntityZoom) {
    this.rootView = rootView;
    this.name = name;
    this.raceDetailEntityToggle = raceDetailEntityToggle;
    this.raceDetailEntityZoom = raceDetailEntityZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceDetailEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceDetailEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps the inflater
    // from attaching the view. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_race_detail_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceDetailEntityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the id
    // just tried. Lookups run name, toggle, zoom: if name exists but the toggle does not, the
    // message names race_detail_entity_toggle and the zoom button is never checked.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.race_detail_entity_toggle;
      SwitchCompat raceDetailEntityToggle = ViewBindings.findChildViewById(rootView, id);
      if (raceDetailEntityToggle == null) {
        break missingId;
      }

      id = R.id.race_detail_entity_zoom;
      ImageButton raceDetailEntityZoom = ViewBindings.findChildViewById(rootView, id);
      if (raceDetailEntityZoom == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new ItemRaceDetailEntityBinding((LinearLayout) rootView, name, raceDetailEntityToggle, raceDetailEntityZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
