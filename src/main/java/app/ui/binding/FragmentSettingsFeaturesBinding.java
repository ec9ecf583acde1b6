/*
 * Holds typed references to the container, back button and list of the fragment_settings_features
 * layout, rooted in a FrameLayout. bind looks up these three views under the root in order and
 * builds the binding, or throws naming the first one missing. inflate builds the tree and then
 * calls bind. There are no alias fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/** View binding for layout fragment_settings_features.xml. */
public final class FragmentSettingsFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EventActionButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSettingsFeaturesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull EventActionButton backButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params. Attachment happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_settings_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFeaturesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the absent view.
    int id;
    // Any failed lookup breaks out to the error path. Success leaves the block only through the
    // return.
    missingId: {
      id = R.id.container;
      // Searches beneath the root only and gives null when the ID is absent. A view of the wrong
      // type fails the implicit cast.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.back_button;
      EventActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentSettingsFeaturesBinding(
          (FrameLayout) rootView,
          container,
          backButton,
          recyclerView);
    }
    // Reports the first missing view in the order container, back_button, recycler_view. If both
    // container and recycler_view are absent, only container's name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
