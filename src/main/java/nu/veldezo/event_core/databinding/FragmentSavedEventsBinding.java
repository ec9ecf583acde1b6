/*
 * Holds typed references to the saved events screen: a FrameLayout root with a swipe-refresh
 * container, an app bar, an event count text, a list, and an empty-state group with its image
 * container and button. inflate creates the views and bind passes the root to
 * SavedEventsBindingFunction, which returns the finished binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import app.savedevents.SavedEventsBindingFunction;

/** View binding for layout fragment_saved_events.xml. */
public final class FragmentSavedEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView eventsAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final FrameLayout emptyStateImageContainer;

  @NonNull
  public final EventButton emptyStateButton;

  /**
   * Parameters after rootView come in alphabetical order rather than declaration order. rootView
   * and emptyStateImageContainer are both FrameLayout, so swapping them still compiles and
   * silently points getRoot() at the wrong view.
   */
  public FragmentSavedEventsBinding(
      @NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout emptyState,
      @NonNull EventButton emptyStateButton,
      @NonNull FrameLayout emptyStateImageContainer,
      @NonNull TextView eventsAmount,
      @NonNull RecyclerView recycler,
      @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyState = emptyState;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImageContainer = emptyStateImageContainer;
    this.eventsAmount = eventsAmount;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached through addView only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_saved_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedEventsBinding bind(@NonNull View rootView) {
    // Lookups and checks for this layout are left to SavedEventsBindingFunction; this method adds
    // nothing and returns its result unchanged.
    return SavedEventsBindingFunction.INSTANCE.invoke(rootView);
  }
}
