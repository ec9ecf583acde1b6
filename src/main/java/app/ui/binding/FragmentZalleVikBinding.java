/*
 * Typed view holder for the fragment_zalle_vik layout: a map container, a search bar with its
 * input field, a filter button, a back button and a filter sheet held as FilterBottomSheetBinding.
 * The inflate overloads build the tree from that layout and pass its root to bind. bind leaves
 * construction to a fresh FragmentZalleVikBindingFactory.
 */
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
import app.binding.FilterBottomSheetBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;
import app.zallevik.FragmentZalleVikBindingFactory;

/** View binding for layout fragment_zalle_vik.xml. */
public final class FragmentZalleVikBinding implements ViewBinding {
  /**
   * Coordinator root, reached through getRoot.
   */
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

  /**
   * Each argument is stored as given, with no lookups or checks; the factory decides which view
   * lands in which field.
   */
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
    // parent is used only for layout parameters, so the inflater returns the layout's own root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_zalle_vik, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalleVikBinding bind(@NonNull View rootView) {
    // A new factory is created on each call, so any failure to find views comes from it, not from
    // this class.
    return new FragmentZalleVikBindingFactory().invoke(rootView);
  }
}
