/*
 * Gives typed access to the ranking search screen: a CoordinatorLayout root with a text input, a
 * list and a card used as a scroll-to-top control. inflate creates the tree and bind finds the
 * three children in a fixed order, building the binding only when all of them are present and
 * otherwise throwing with the missing id's resource name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_search_ranking.xml. */
public final class FragmentSearchRankingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView scrollToTopButton;

  public FragmentSearchRankingBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull EditText searchInput,
      @NonNull RecyclerView recycler,
      @NonNull CardView scrollToTopButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached and attached only by the explicit addView, so passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_search_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRankingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: search_input, then recycler, then scroll_to_top_button.
    // The first null breaks out with that id, so a layout missing only recycler produces a
    // NullPointerException whose message ends with the recycler resource name.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_to_top_button;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentSearchRankingBinding(
          (CoordinatorLayout) rootView,
          searchInput,
          recycler,
          scrollToTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
