package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.FilterBottomSheetBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_zalle_vik.xml. */
public final class FragmentZalleVikBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final FilterBottomSheetBinding filterBottomSheet;

  @NonNull
  public final FrameLayout filterButton;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchBarInput;

  public FragmentZalleVikBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton back, @NonNull FilterBottomSheetBinding filterBottomSheet, @NonNull FrameLayout filterButton, @NonNull FragmentContainerView map, @NonNull LinearLayout searchBar, @NonNull EditText searchBarInput) {
    this.rootView = rootView;
    this.back = back;
    this.filterBottomSheet = filterBottomSheet;
    this.filterButton = filterButton;
    this.map = map;
    this.searchBar = searchBar;
    this.searchBarInput = searchBarInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalleVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalleVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zalle_vik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalleVikBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filterBottomSheet;
      View filterBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetView == null) {
        break missingId;
      }
      FilterBottomSheetBinding filterBottomSheet = FilterBottomSheetBinding.bindSheet(filterBottomSheetView);

      id = R.id.filterButton;
      FrameLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarInput;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      return new FragmentZalleVikBinding(
          (CoordinatorLayout) rootView,
          back,
          filterBottomSheet,
          filterButton,
          map,
          searchBar,
          searchBarInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
