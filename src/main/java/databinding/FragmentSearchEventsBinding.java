/*
 * Binds the event search layout under a LinearLayout root: a back button, a search text field, a
 * clear button, a swipe-to-refresh container, the results RecyclerView and a card used as a
 * scroll-to-top button. inflate creates the tree and passes it to bind, which finds each of the
 * six views in turn and throws a NullPointerException naming the first missing ID. The constructor
 * also fills the recycler field from recyclerView, so code using either name reaches the one list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;

/** View binding for layout fragment_search_events.xml. */
public final class FragmentSearchEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView scrollToTopButton;

  /** The same view as {@link #recyclerView}. */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes six views though the class has seven view fields; recycler is not a parameter, so it can
   * never differ from recyclerView.
   */
  public FragmentSearchEventsBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton backButton, @NonNull EditText searchInput, @NonNull ImageView clearButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull CardView scrollToTopButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.scrollToTopButton = scrollToTopButton;
    this.recycler = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEventsBinding bind(@NonNull View rootView) {
    // The order of lookups decides which ID is reported; e.g. if back_button, search_input and
    // clear_button resolve but swipe_refresh_layout does not, id stays at
    // R.id.swipe_refresh_layout and the last two views are not searched.
    int id;
    missingId: {
      id = R.id.back_button;
      EventActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_to_top_button;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentSearchEventsBinding(
          (LinearLayout) rootView,
          backButton,
          searchInput,
          clearButton,
          swipeRefreshLayout,
          recyclerView,
          scrollToTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
