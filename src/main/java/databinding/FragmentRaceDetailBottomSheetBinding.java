/*
 * Binds the race detail bottom sheet layout, whose root is a NestedScrollView with two linear
 * containers, a linear progress indicator and a recycler list under it. inflate creates the layout
 * and bind finds the four children by ID. bind throws a NullPointerException with the name of the
 * first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_race_detail_bottom_sheet.xml. */
public final class FragmentRaceDetailBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to NestedScrollView, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerInclude;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView raceDetailCategorySelector;

  /**
   * Stores the views as given. The constructor is public, but only bind checks that the views
   * exist.
   */
  public FragmentRaceDetailBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout containerInclude, @NonNull LinearLayout include, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView raceDetailCategorySelector) {
    this.rootView = rootView;
    this.containerInclude = containerInclude;
    this.include = include;
    this.progressBar = progressBar;
    this.raceDetailCategorySelector = raceDetailCategorySelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned. It is added to parent
    // separately only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_race_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id set to that lookup's ID. The order is
    // container_include, include, progress_bar, race_detail_category_selector, so if both includes
    // are absent the error names container_include.
    missingId: {
      id = R.id.container_include;
      LinearLayout containerInclude = ViewBindings.findChildViewById(rootView, id);
      if (containerInclude == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.race_detail_category_selector;
      RecyclerView raceDetailCategorySelector = ViewBindings.findChildViewById(rootView, id);
      if (raceDetailCategorySelector == null) {
        break missingId;
      }

      return new FragmentRaceDetailBottomSheetBinding(
          (NestedScrollView) rootView,
          containerInclude,
          include,
          progressBar,
          raceDetailCategorySelector);
    }
    // Turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
