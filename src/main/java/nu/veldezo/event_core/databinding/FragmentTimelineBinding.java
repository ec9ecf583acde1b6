/*
 * Binds the timeline screen layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * app bar, header, pager, feature list and Compose view, filter controls, feed list and floating
 * buttons. Both LayoutInflater overloads inflate the layout and pass its root to bind, and
 * inflate(View) goes straight to bind. bind looks up thirteen children in a fixed order, stops at
 * the first one absent and throws naming it. Three fields hold no view of their own:
 * swipeRefreshLayout is the root, recycler is the feed list and liveTrackingButton is the live
 * tracking button.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_timeline.xml. */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind passes this same object for swipeRefreshLayout
   * too.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ViewPager2 rangkingPager;

  @NonNull
  public final RecyclerView featureRecycler;

  @NonNull
  public final ComposeView featureComposeView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ImageView buttonCog;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton liveTrackingFab;

  @NonNull
  public final CardView scrollToTopButton;

  /**
   * Not looked up separately: bind passes feedRecyclerView here, so both fields point at one
   * RecyclerView and changes made through either affect the same list.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * bind passes liveTrackingFab here, so this is the same ExtendedFloatingActionButton under a
   * second name.
   */
  @NonNull
  public final ExtendedFloatingActionButton liveTrackingButton;

  public FragmentTimelineBinding(
      @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout headerContainer,
      @NonNull ViewPager2 rangkingPager,
      @NonNull RecyclerView featureRecycler,
      @NonNull ComposeView featureComposeView,
      @NonNull LinearLayout filterLayout,
      @NonNull MaterialButton filterButton,
      @NonNull ImageView buttonCog,
      @NonNull RecyclerView feedRecyclerView,
      @NonNull ExtendedFloatingActionButton liveTrackingFab,
      @NonNull CardView scrollToTopButton,
      @NonNull RecyclerView recycler,
      @NonNull ExtendedFloatingActionButton liveTrackingButton) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.coordinator = coordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerContainer = headerContainer;
    this.rangkingPager = rangkingPager;
    this.featureRecycler = featureRecycler;
    this.featureComposeView = featureComposeView;
    this.filterLayout = filterLayout;
    this.filterButton = filterButton;
    this.buttonCog = buttonCog;
    this.feedRecyclerView = feedRecyclerView;
    this.liveTrackingFab = liveTrackingFab;
    this.scrollToTopButton = scrollToTopButton;
    this.recycler = recycler;
    this.liveTrackingButton = liveTrackingButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind must cast to
    // SwipeRefreshLayout. When attaching is asked for, it happens next through addView, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view, the same as {@link #bind(View)}: a caller passes
   * {@code FragmentTimelineBinding::inflate} where a {@code (View) -> binding} factory is expected.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found, and the message below names it.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent view ends the search. Example: if
      // coordinator and app_bar_layout exist but collapsing_toolbar_layout does not, the block
      // breaks with id equal to R.id.collapsing_toolbar_layout, and the later views are never
      // checked.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rangking_pager;
      ViewPager2 rangkingPager = ViewBindings.findChildViewById(rootView, id);
      if (rangkingPager == null) {
        break missingId;
      }

      id = R.id.feature_recycler;
      RecyclerView featureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featureRecycler == null) {
        break missingId;
      }

      id = R.id.feature_compose_view;
      ComposeView featureComposeView = ViewBindings.findChildViewById(rootView, id);
      if (featureComposeView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.button_cog;
      ImageView buttonCog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCog == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_tracking_fab;
      ExtendedFloatingActionButton liveTrackingFab = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingFab == null) {
        break missingId;
      }

      // This is the last required view; no lookup follows for recycler or liveTrackingButton
      // because they reuse feedRecyclerView and liveTrackingFab.
      id = R.id.scroll_to_top_button;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // rootView is cast twice to SwipeRefreshLayout, once for the private root and once for
      // swipeRefreshLayout. A root of another type throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentTimelineBinding(
          (SwipeRefreshLayout) rootView,
          (SwipeRefreshLayout) rootView,
          coordinator,
          appBarLayout,
          collapsingToolbarLayout,
          headerContainer,
          rangkingPager,
          featureRecycler,
          featureComposeView,
          filterLayout,
          filterButton,
          buttonCog,
          feedRecyclerView,
          liveTrackingFab,
          scrollToTopButton,
          feedRecyclerView,
          liveTrackingFab);
    }
    // Reached only through a break. getResourceName turns the id into its resource name for the
    // message, and a NullPointerException is thrown for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
