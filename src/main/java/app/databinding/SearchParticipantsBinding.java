/*
 * Binds search_participants.xml. inflate builds the layout unattached, optionally adds it to
 * parent, and hands it to bind. bind looks up the four children in a fixed order and passes them,
 * with the root cast to LinearLayout, to the constructor. The first child not found ends the
 * lookup with a NullPointerException naming that child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout search_participants.xml. */
public final class SearchParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView scrollToTopButton;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is not a parameter: it is filled from recycler, so the two fields can never hold
   * different views.
   */
  public SearchParticipantsBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recycler, @NonNull CardView scrollToTopButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id the error names: if swipe_refresh and recycler
    // are both absent, the message names swipe_refresh, because the block is left before recycler
    // is tried.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new SearchParticipantsBinding(
          (LinearLayout) rootView,
          searchInput,
          swipeRefresh,
          recycler,
          scrollToTopButton);
    }
    // getResourceName gives the id's full name in package:type/entry form, which the message then
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
