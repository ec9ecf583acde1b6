/*
 * Holds typed references to the views of the event filter bottom sheet layout. inflate builds the
 * view tree and passes its root to bind, which hands it to an EventFilterBottomSheetBinder and
 * returns that binder's result. The constructor takes five views and exposes three of them under a
 * second name each, so progressBar, list and filterReset are the same objects as loader, recycler
 * and reset.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;
import app.dispatch.EventFilterBottomSheetBinder;

/** View binding for layout fragment_event_filter_bottom_sheet.xml. */
public final class FragmentEventFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final EventActionTextButton reset;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EventButton apply;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EventActionTextButton filterReset;

  @NonNull
  public final LinearLayout content;

  public FragmentEventFilterBottomSheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull EventButton apply,
      @NonNull ProgressBar loader,
      @NonNull RecyclerView recycler,
      @NonNull EventActionTextButton reset,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.loader = loader;
    this.recycler = recycler;
    this.reset = reset;
    this.toolbar = toolbar;
    // Aliases share the view object, so hiding loader also hides what progressBar refers to.
    this.progressBar = this.loader;
    this.list = this.recycler;
    this.filterReset = this.reset;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.content = rootView.findViewById(R.id.content);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_event_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A new binder is created on each call; its invoke does the lookups and returns the binding.
    return new EventFilterBottomSheetBinder().invoke(rootView);
  }
}
