/*
 * Typed view holder for the fragment_notifications layout: a back button, a content area, a
 * swipe-refresh wrapper and the notification list. inflate builds the tree from the layout, and
 * bind hands the root to a new NotificationsBindingFactory and returns its result as is.
 * notifications is a second name for recycler, set from the same argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import app.notifications.NotificationsBindingFactory;

/** View binding for layout fragment_notifications.xml. */
public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView notifications;

  /**
   * Only recycler is passed for the list. notifications is assigned from it, so both fields always
   * refer to one view.
   */
  public NotificationsBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull RecyclerView recycler, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.notifications = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout;
    // attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    // Construction and any view lookup happen in the factory; this method adds nothing to its
    // result.
    return new NotificationsBindingFactory().invoke(rootView);
  }
}
