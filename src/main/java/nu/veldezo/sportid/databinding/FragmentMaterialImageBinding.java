/*
 * Binds the image fragment layout by resolving twelve required views under its CoordinatorLayout
 * root, from the preview image through two containers, action rows, buttons and a loader, and
 * keeping them in public final fields. bind looks them up one by one and passes them to the
 * constructor in the same order. The first view not found ends the search with a
 * NullPointerException naming its ID. Beyond these references the binding holds no state.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_material_image.xml. */
public final class FragmentMaterialImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView selectedPreview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyActions;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final LinearLayout selectedActions;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton selectAndStartButton;

  @NonNull
  public final ProgressBar selectAndStartLoader;

  /**
   * Takes thirteen arguments, the root first and then the views in the order bind looks them up;
   * each becomes the field of the same name with no checks.
   */
  public FragmentMaterialImageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView preview, @NonNull FrameLayout emptyContainer, @NonNull ImageView placeholder, @NonNull ImageView selectedPreview, @NonNull TextView title, @NonNull TextView description, @NonNull LinearLayout emptyActions, @NonNull MaterialButton skip, @NonNull LinearLayout selectedActions, @NonNull MaterialButton reset, @NonNull MaterialButton selectAndStartButton, @NonNull ProgressBar selectAndStartLoader) {
    this.rootView = rootView;
    this.preview = preview;
    this.emptyContainer = emptyContainer;
    this.placeholder = placeholder;
    this.selectedPreview = selectedPreview;
    this.title = title;
    this.description = description;
    this.emptyActions = emptyActions;
    this.skip = skip;
    this.selectedActions = selectedActions;
    this.reset = reset;
    this.selectAndStartButton = selectAndStartButton;
    this.selectAndStartLoader = selectAndStartLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so a null parent is allowed when attachToParent is false; with
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialImageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup breaks out of the block, it is left at
    // the failing ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if emptyActions is
      // absent, the first six lookups succeed, the seventh breaks out, and the last five are
      // skipped.
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      // The generic result is assigned to the declared type without a check in this method, so an
      // ID that belongs to a different view class would surface as a ClassCastException here, not
      // as the missing-view error.
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.selectedPreview;
      ImageView selectedPreview = ViewBindings.findChildViewById(rootView, id);
      if (selectedPreview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emptyActions;
      LinearLayout emptyActions = ViewBindings.findChildViewById(rootView, id);
      if (emptyActions == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.selectedActions;
      LinearLayout selectedActions = ViewBindings.findChildViewById(rootView, id);
      if (selectedActions == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.selectAndStartButton;
      MaterialButton selectAndStartButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAndStartButton == null) {
        break missingId;
      }

      id = R.id.selectAndStartLoader;
      ProgressBar selectAndStartLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectAndStartLoader == null) {
        break missingId;
      }

      // All twelve locals are non-null here; only the root cast can still fail, if the layout root
      // is not a CoordinatorLayout.
      return new FragmentMaterialImageBinding(
          (CoordinatorLayout) rootView,
          preview,
          emptyContainer,
          placeholder,
          selectedPreview,
          title,
          description,
          emptyActions,
          skip,
          selectedActions,
          reset,
          selectAndStartButton,
          selectAndStartLoader);
    }
    // Turns the failing numeric ID into its package:type/entry resource name, so an absent
    // selectAndStartLoader is reported by name. Callers get a NullPointerException from bind
    // rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
