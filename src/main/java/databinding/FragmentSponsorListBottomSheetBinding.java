/*
 * Binds the sponsor list bottom sheet: a LinearLayout container, a progress bar and the partners
 * RecyclerView inside a NestedScrollView root. bind looks them up in that order and throws a
 * NullPointerException naming the first one absent; otherwise it builds the binding, whose
 * constructor also copies rvPartners into the recyclerView alias.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_sponsor_list_bottom_sheet.xml. */
public final class FragmentSponsorListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPartners;

  /** The same view as {@link #rvPartners}. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has no parameter for recyclerView, so that field is always the rvPartners instance.
   */
  public FragmentSponsorListBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPartners) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.rvPartners = rvPartners;
    this.recyclerView = rvPartners;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_sponsor_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup; e.g. with container and progress_bar found and
    // rv_partners absent, id is R.id.rv_partners at the break and the message names it.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_partners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; another root type throws ClassCastException.
      return new FragmentSponsorListBottomSheetBinding(
          (NestedScrollView) rootView,
          container,
          progressBar,
          rvPartners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
