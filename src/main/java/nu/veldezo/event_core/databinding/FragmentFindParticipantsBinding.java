/*
 * Binds the find participants layout, whose CoordinatorLayout root contains an app bar, a
 * RecyclerView, a scroll-to-top CardView and a search EventActionButton. bind looks each view up
 * by id in a fixed order and builds the binding only when all four are found. Otherwise it throws,
 * naming the first id that failed. The inflate overloads create the view tree from the layout
 * resource and send it through bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_find_participants.xml. */
public final class FragmentFindParticipantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final EventActionButton searchButton;

  public FragmentFindParticipantsBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recycler,
      @NonNull CardView scrollToTopButton,
      @NonNull EventActionButton searchButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching apart from inflating; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_find_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app bar, recycler, scroll-to-top button, search button, and the
    // first null breaks out with id set to that view's id; if both recycler and searchButton were
    // missing, only recycler would be reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.searchButton;
      EventActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // All four views were checked non-null above, which backs the @NonNull fields; the root is
      // cast to CoordinatorLayout without a check.
      return new FragmentFindParticipantsBinding(
          (CoordinatorLayout) rootView,
          appBarLayout,
          recycler,
          scrollToTopButton,
          searchButton);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
