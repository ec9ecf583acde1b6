/*
 * Gives typed access to the ranking filter layout: a LinearLayout root holding a RecyclerView and
 * two Buttons. inflate builds the view tree and passes its root to bind, which resolves the three
 * children in a fixed order and throws at the first one it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_ranking_filter.xml. */
public final class FragmentRankingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button reset;

  public FragmentRankingFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterList,
      @NonNull Button applyButton, @NonNull Button reset) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.applyButton = applyButton;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached and attached only by the addView below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_ranking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run filter_list, apply_button, reset, and id always holds the id last tried. If
    // apply_button is absent, the message names apply_button even when reset is also absent,
    // because reset is never looked up.
    missingId: {
      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentRankingFilterBinding((LinearLayout) rootView, filterList, applyButton, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
