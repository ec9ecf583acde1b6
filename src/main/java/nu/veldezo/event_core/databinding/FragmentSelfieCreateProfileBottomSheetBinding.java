/*
 * Binds the create-profile bottom sheet, a NestedScrollView root holding a container, an info text
 * and a button. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. When all are found, it casts the root and builds the binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_selfie_create_profile_bottom_sheet.xml. */
public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialButton button;

  public FragmentSelfieCreateProfileBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull LinearLayout container,
      @NonNull TextView infoText,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.container = container;
    this.infoText = infoText;
    this.button = button;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is done
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selfie_create_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id still holds the first missing
    // view. For example, if container is found but info_text is not, the error names info_text and
    // button is never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView.
      return new FragmentSelfieCreateProfileBottomSheetBinding(
          (NestedScrollView) rootView,
          container,
          infoText,
          button);
    }
    // getResourceName returns the full package:type/entry name, so the message pins down exactly
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
