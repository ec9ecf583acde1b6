/*
 * Binds the program bottom sheet, a LinearLayout holding a progress bar and a RecyclerView. bind
 * checks progressBar and then program under the root and throws with the name of the first one
 * missing. inflate inflates fragment_program_bottom_sheet detached before calling bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_program_bottom_sheet.xml. */
public final class FragmentProgramBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is not a separate view: bind passes the root for both rootView and container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView program;

  public FragmentProgramBottomSheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView program) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.program = program;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these two ids are required; the root itself needs no id, since it is used as
      // container.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.program;
      RecyclerView program = ViewBindings.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing view message.
      LinearLayout container = (LinearLayout) rootView;
      return new FragmentProgramBottomSheetBinding(
          container,
          container,
          progressBar,
          program);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
