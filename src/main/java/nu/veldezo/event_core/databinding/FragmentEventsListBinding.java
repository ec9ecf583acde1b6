package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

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
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.filterPresets;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new FragmentEventsListBinding(
          (ConstraintLayout) rootView,
          eventRecyclerView,
          swipeRefreshLayout,
          listRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
