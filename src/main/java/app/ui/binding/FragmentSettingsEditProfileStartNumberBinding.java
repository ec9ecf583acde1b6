/*
 * Holds typed references to the views of the fragment_settings_edit_profile_start_number layout,
 * rooted in a FrameLayout. Its bind looks up each required view itself under the root, in a fixed
 * order. It then builds the binding or throws, naming the first view it could not find. inflate
 * creates the tree and goes through the same bind. startNumberField is a second name for
 * startNumber.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/** View binding for layout fragment_settings_edit_profile_start_number.xml. */
public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EventActionButton backButton;

  @NonNull
  public final EventInput startNumber;

  @NonNull
  public final EventButton infoCopy;

  @NonNull
  public final EventButton infoEdit;

  @NonNull
  public final EventButton infoRemove;

  @NonNull
  public final ProgressBar progressIndicator;

  /** The same view as {@link #startNumber}. */
  @NonNull
  public final EventInput startNumberField;

  /**
   * Arguments are stored as given, and startNumberField gets the same EventInput as startNumber.
   * infoCopy, infoEdit and infoRemove share a type, so their order must match the parameter list.
   */
  public FragmentSettingsEditProfileStartNumberBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull EventActionButton backButton, @NonNull EventInput startNumber, @NonNull EventButton infoCopy, @NonNull EventButton infoEdit, @NonNull EventButton infoRemove, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.startNumber = startNumber;
    this.infoCopy = infoCopy;
    this.infoEdit = infoEdit;
    this.infoRemove = infoRemove;
    this.progressIndicator = progressIndicator;
    this.startNumberField = startNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so after a break it identifies
    // the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The block
    // cannot complete normally because its last statement returns.
    missingId: {
      id = R.id.container;
      // findChildViewById searches beneath the root, not the root itself, and gives null when no
      // view has the ID. The generic result is cast to the declared type, so a view of another
      // type fails with ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.back_button;
      EventActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.start_number;
      EventInput startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.info_copy;
      EventButton infoCopy = ViewBindings.findChildViewById(rootView, id);
      if (infoCopy == null) {
        break missingId;
      }

      id = R.id.info_edit;
      EventButton infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.info_remove;
      EventButton infoRemove = ViewBindings.findChildViewById(rootView, id);
      if (infoRemove == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other root type fails this cast.
      return new FragmentSettingsEditProfileStartNumberBinding(
          (FrameLayout) rootView,
          container,
          backButton,
          startNumber,
          infoCopy,
          infoEdit,
          infoRemove,
          progressIndicator);
    }
    // Converts the numeric ID to its resource name for a readable message. Checks run container,
    // back_button, start_number, info_copy, info_edit, info_remove, progress_indicator. If
    // info_copy and info_edit are both absent, the break happens at info_copy, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
