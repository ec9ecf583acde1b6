/*
 * Holds typed references to the views of the events list layout: a ConstraintLayout root with two
 * RecyclerView fields and two EventSwipeRefreshLayout fields. The constructor stores each argument
 * in its own field with no aliasing, and bind leaves all lookups to the EventsListBinder
 * singleton. inflate builds the view tree from the layout resource and then calls bind on its
 * root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import events.list.EventsListBinder;

/** View binding for layout fragment_events_list.xml. */
public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  /**
   * Each field gets exactly the argument of the same name, so eventRecyclerView and
   * listRecyclerView refer to the same view or to different ones depending only on what the caller
   * passes.
   */
  public FragmentEventsListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventRecyclerView,
      @NonNull EventSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView listRecyclerView,
      @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.eventRecyclerView = eventRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than by inflate, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // Uses the shared INSTANCE rather than creating a binder on each call.
    return EventsListBinder.INSTANCE.bind(rootView);
  }
}
