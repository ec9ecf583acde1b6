/*
 * Binds the route map screen: a CoordinatorLayout root holding a fragment container for the map,
 * four image buttons, two Compose hosts, two floating action buttons, a bottom sheet and a bottom
 * navigation view. inflate hands the root to bind, which looks up eleven children in order and
 * throws naming the first that is missing; the bottom sheet child is wrapped in the nested
 * BottomSheet binding. Several fields share one view: container is the root itself, trackingNav is
 * bottomNavigation, and inside BottomSheet, sheetLayout is its own root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_route_map.xml. */
public final class FragmentRouteMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate child: bind passes the root view here, so container and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton viewModeButton;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final ComposeView weatherComposeView;

  @NonNull
  public final ComposeView overlayComposeView;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final FloatingActionButton racePreview;

  @NonNull
  public final BottomSheet bottomSheet;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Filled by bind with the same view as bottomNavigation, so listeners or menu changes made
   * through either name affect one BottomNavigationView.
   */
  @NonNull
  public final BottomNavigationView trackingNav;

  public FragmentRouteMapBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull FragmentContainerView mapContainer,
      @NonNull ImageButton backButton,
      @NonNull ImageButton viewModeButton,
      @NonNull ImageButton expandButton,
      @NonNull ImageButton collapseButton,
      @NonNull ComposeView weatherComposeView,
      @NonNull ComposeView overlayComposeView,
      @NonNull FloatingActionButton myLocationButton,
      @NonNull FloatingActionButton racePreview,
      @NonNull BottomSheet bottomSheet,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull BottomNavigationView trackingNav) {
    this.rootView = rootView;
    this.container = container;
    this.mapContainer = mapContainer;
    this.backButton = backButton;
    this.viewModeButton = viewModeButton;
    this.expandButton = expandButton;
    this.collapseButton = collapseButton;
    this.weatherComposeView = weatherComposeView;
    this.overlayComposeView = overlayComposeView;
    this.myLocationButton = myLocationButton;
    this.racePreview = racePreview;
    this.bottomSheet = bottomSheet;
    this.bottomNavigation = bottomNavigation;
    this.trackingNav = trackingNav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; addView attaches it afterwards,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and the first null breaks out of the block. If
    // collapse_button is absent, the later lookups such as race_preview never run and the message
    // names collapse_button.
    missingId: {
      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.view_mode_button;
      ImageButton viewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewModeButton == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.weather_compose_view;
      ComposeView weatherComposeView = ViewBindings.findChildViewById(rootView, id);
      if (weatherComposeView == null) {
        break missingId;
      }

      id = R.id.overlay_compose_view;
      ComposeView overlayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (overlayComposeView == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.race_preview;
      FloatingActionButton racePreview = ViewBindings.findChildViewById(rootView, id);
      if (racePreview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // bottom_sheet is found as a plain View first, so a missing sheet still reports its own id;
      // BottomSheet.bind then only casts it and does no lookups.
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      BottomSheet bottomSheet = BottomSheet.bind(bottomSheetView);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is passed for both the private root and container, and bottomNavigation is passed
      // for both bottomNavigation and trackingNav, so no separate lookup happens for either second
      // field.
      return new FragmentRouteMapBinding(
          (CoordinatorLayout) rootView,
          (CoordinatorLayout) rootView,
          mapContainer,
          backButton,
          viewModeButton,
          expandButton,
          collapseButton,
          weatherComposeView,
          overlayComposeView,
          myLocationButton,
          racePreview,
          bottomSheet,
          bottomNavigation,
          bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views inside bottom_sheet. */
  public static final class BottomSheet implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout sheetLayout;

    /**
     * Both arguments are the same view when created through bind below.
     */
    public BottomSheet(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout sheetLayout) {
      this.rootView = rootView;
      this.sheetLayout = sheetLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static BottomSheet bind(@NonNull View rootView) {
      // Both fields receive the same view, so the bottom_sheet view must itself be a LinearLayout;
      // any other type fails this cast with ClassCastException.
      return new BottomSheet((LinearLayout) rootView, (LinearLayout) rootView);
    }
  }
}
