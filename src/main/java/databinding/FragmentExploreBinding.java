/*
 * Gives typed access to the explore screen's views, among them four recycler lists and two Compose
 * hosts. inflate creates the layout and passes its root to bind, which resolves all twelve
 * children by ID before constructing the binding. A binding therefore never exists with any of
 * them absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_explore.xml. */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout liveTrackingView;

  @NonNull
  public final RecyclerView highlightsList;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final ComposeView exploreComposeView;

  @NonNull
  public final ComposeView weatherComposeView;

  /**
   * Assigns the root and the twelve child views with no checks; bind is the path that guarantees
   * none is missing.
   */
  public FragmentExploreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView headerIcon, @NonNull ImageView profileButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout contentLayout, @NonNull FrameLayout liveTrackingView, @NonNull RecyclerView highlightsList, @NonNull RecyclerView eventsList, @NonNull RecyclerView categoriesList, @NonNull RecyclerView filtersList, @NonNull ComposeView exploreComposeView, @NonNull ComposeView weatherComposeView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerIcon = headerIcon;
    this.profileButton = profileButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentLayout = contentLayout;
    this.liveTrackingView = liveTrackingView;
    this.highlightsList = highlightsList;
    this.eventsList = eventsList;
    this.categoriesList = categoriesList;
    this.filtersList = filtersList;
    this.exploreComposeView = exploreComposeView;
    this.weatherComposeView = weatherComposeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // while passing parent still gives that root parent-derived layout parameters. The view is
    // attached afterwards only when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null and breaks
    // out, id names exactly that view. For example, a layout lacking filters_list fails there
    // after the first nine lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.profile_button;
      ImageView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      // The refresh layout is looked up like the others, by ID among rootView's descendants, not
      // by its position in the hierarchy.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.live_tracking_view;
      FrameLayout liveTrackingView = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingView == null) {
        break missingId;
      }

      id = R.id.highlights_list;
      RecyclerView highlightsList = ViewBindings.findChildViewById(rootView, id);
      if (highlightsList == null) {
        break missingId;
      }

      id = R.id.events_list;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.explore_compose_view;
      ComposeView exploreComposeView = ViewBindings.findChildViewById(rootView, id);
      if (exploreComposeView == null) {
        break missingId;
      }

      id = R.id.weather_compose_view;
      ComposeView weatherComposeView = ViewBindings.findChildViewById(rootView, id);
      if (weatherComposeView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every lookup has succeeded, so a missing ID
      // is reported before a root of the wrong type.
      return new FragmentExploreBinding(
          (CoordinatorLayout) rootView,
          appBarLayout,
          headerIcon,
          profileButton,
          swipeRefreshLayout,
          contentLayout,
          liveTrackingView,
          highlightsList,
          eventsList,
          categoriesList,
          filtersList,
          exploreComposeView,
          weatherComposeView);
    }
    // Resolves the failing ID to its resource name, so the exception text names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
