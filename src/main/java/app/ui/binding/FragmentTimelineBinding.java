/*
 * Typed holder for the timeline screen's views: a swipe-refresh root, an app bar with a collapsing
 * toolbar, three lists, a header container, a scroll-to-top card and a Compose top section. Only
 * bind is offered. It hands an already inflated root to the shared BINDER in
 * TimelineBindingFunction's companion, so inflating the layout is the caller's job. The
 * constructor only stores its arguments. swipeRefreshLayout being the root again depends on the
 * caller passing the same object twice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.timeline.TimelineBindingFunction;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * View binding of the timeline layout that app.timeline.TimelineBindingFunction describes (a
 * top-section ComposeView over a timeline list); the fields are what it passes, in its order.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as the custom swipe-refresh layout, so callers get that
   * class's API without a cast.
   */
  @NonNull
  private final EventSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final CardView scrollToTopButton;

  /** The root again. */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView timelineRecycler;

  @NonNull
  public final ComposeView timelineTopSection;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores each argument unchanged. Three parameters are RecyclerViews, so the argument order must
   * match what TimelineBindingFunction passes; a swapped pair would still compile but bind the
   * wrong lists.
   */
  public FragmentTimelineBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull RecyclerView followingRecycler, @NonNull LinearLayout headerContainer, @NonNull RecyclerView headerRecycler, @NonNull CardView scrollToTopButton, @NonNull EventSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView timelineRecycler, @NonNull ComposeView timelineTopSection, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.content = content;
    this.coordinator = coordinator;
    this.divider = divider;
    this.followingRecycler = followingRecycler;
    this.headerContainer = headerContainer;
    this.headerRecycler = headerRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timelineRecycler = timelineRecycler;
    this.timelineTopSection = timelineTopSection;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // BINDER is read from the companion on every call, and its result is returned as is; no id
    // checks happen in this class.
    return TimelineBindingFunction.Companion.getBINDER().invoke(rootView);
  }
}
