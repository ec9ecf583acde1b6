/*
 * Holds typed references to the views of the fragment_events_overview layout, whose root is an
 * EventSwipeRefreshLayout. The short constructor takes eight views, finds action_button under the
 * root itself, and chains to the full one. bind delegates to the shared EventsOverviewBinder
 * instance. recyclerView and eventsList are both second names for recycler, swipeRefreshLayout for
 * swipeRefresh, and appBar for appBarLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import app.events.overview.EventsOverviewBinder;

/** View binding for layout fragment_events_overview.xml. */
public final class FragmentEventsOverviewBinding implements ViewBinding {
  @NonNull
  private final EventSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Keeps the ViewStub itself. Once a ViewStub is inflated it replaces itself in its parent, so
   * after that this reference no longer points at the shown content.
   */
  @NonNull
  public final ViewStub competitiveTiming;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButton actionButton;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as {@link #swipeRefresh}. */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  /** The same view as {@link #appBarLayout}. */
  @NonNull
  public final AppBarLayout appBar;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView eventsList;

  /**
   * recycler fills three fields, so recycler, recyclerView and eventsList are one object.
   * swipeRefresh is passed separately from rootView and need not be the same view.
   */
  public FragmentEventsOverviewBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ViewStub competitiveTiming, @NonNull ConstraintLayout header, @NonNull RecyclerView recycler, @NonNull LinearLayout searchBar, @NonNull EditText searchBarInput, @NonNull CoordinatorLayout snackbarAnchor, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.competitiveTiming = competitiveTiming;
    this.header = header;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.searchBarInput = searchBarInput;
    this.snackbarAnchor = snackbarAnchor;
    this.swipeRefresh = swipeRefresh;
    this.actionButton = actionButton;
    this.recyclerView = recycler;
    this.swipeRefreshLayout = swipeRefresh;
    this.appBar = appBarLayout;
    this.eventsList = recycler;
  }

  /** Takes the views in the order appBarLayout, competitiveTiming, header, recycler, searchBar, searchBarInput, snackbarAnchor, swipeRefresh; the others are found under the root. */
  public FragmentEventsOverviewBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ViewStub competitiveTiming, @NonNull ConstraintLayout header, @NonNull RecyclerView recycler, @NonNull LinearLayout searchBar, @NonNull EditText searchBarInput, @NonNull CoordinatorLayout snackbarAnchor, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    // findViewById checks the root itself and all of its descendants. The cast throws
    // ClassCastException if the view with action_button is not a MaterialButton.
    this(rootView, appBarLayout, competitiveTiming, header, recycler, searchBar, searchBarInput, snackbarAnchor, swipeRefresh, (MaterialButton) rootView.findViewById(R.id.action_button));
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params during inflation. The root is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsOverviewBinding bind(@NonNull View rootView) {
    // Hands the root to the shared EventsOverviewBinder instance and returns what it builds.
    return EventsOverviewBinder.INSTANCE.invoke(rootView);
  }
}
