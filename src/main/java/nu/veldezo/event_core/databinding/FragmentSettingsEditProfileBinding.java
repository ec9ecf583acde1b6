/*
 * Binds the edit-profile settings screen, a LinearLayout root with a back button, a RecyclerView
 * list and a saving progress bar. inflate inflates the layout and gives the root to bind. bind
 * finds the three children by id in order and throws naming the first one missing. If all are
 * present it builds the binding, reusing the root as container.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_settings_edit_profile.xml. */
public final class FragmentSettingsEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind passes the root view twice.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton profileBack;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final ProgressBar profileSaving;

  public FragmentSettingsEditProfileBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageButton profileBack,
      @NonNull RecyclerView profileList,
      @NonNull ProgressBar profileSaving) {
    this.rootView = rootView;
    this.container = container;
    this.profileBack = profileBack;
    this.profileList = profileList;
    this.profileSaving = profileSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached here. It is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, breaking out leaves it on the first absent view. With
    // profile_back present and profile_list missing, the error names profile_list and
    // profile_saving is skipped.
    missingId: {
      id = R.id.profile_back;
      ImageButton profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profile_list;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.profile_saving;
      ProgressBar profileSaving = ViewBindings.findChildViewById(rootView, id);
      if (profileSaving == null) {
        break missingId;
      }

      // Only direct lookups of children are done above, so container is the root cast again. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragmentSettingsEditProfileBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          profileBack,
          profileList,
          profileSaving);
    }
    // Converts the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
