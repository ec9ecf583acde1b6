/*
 * Wraps a layout whose root is itself the RecyclerView, so recyclerView and getRoot return the
 * same object. variant records which layout was used, and callers construct the binding directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_horizontal_event_list.xml. */
public final class ItemHorizontalEventListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  // Layout this binding was created for.
  public final int variant;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the root is passed; recyclerView is filled from it, so the two can never differ.
   */
  public ItemHorizontalEventListBinding(@NonNull RecyclerView rootView, int variant) {
    this.rootView = rootView;
    this.variant = variant;
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

}
