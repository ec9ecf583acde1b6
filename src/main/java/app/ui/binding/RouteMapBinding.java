/*
 * Typed view holder for the tracking map screen: a map container, a close button, three floating
 * buttons, a bottom navigation bar, two ComposeViews, a tracking image and a POI sheet held as
 * ScreenSectionBinding. Only bind is offered. It hands an already inflated root to
 * RouteMapBindingReference's companion, which builds and returns the binding. container is meant
 * to be the root itself, but the constructor stores both arguments as given and never compares
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import app.binding.ScreenSectionBinding;
import app.event.ui.RouteMapBindingReference;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * View binding of the map layout that app.event.ui.RouteMapBindingReference describes (the
 * tracking map's layout holds each of its ids); the fields are what it passes, in its order.
 */
public final class RouteMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; the comment on container says that field receives this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventActionButton close;

  /** The root again. */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FloatingActionButton mapOptionsButton;

  @NonNull
  public final ScreenSectionBinding poiBottomSheet;

  @NonNull
  public final FloatingActionButton racePreview;

  @NonNull
  public final ComposeView raceTicker;

  @NonNull
  public final FloatingActionButton showPoiButton;

  @NonNull
  public final ImageView tracking;

  @NonNull
  public final BottomNavigationView trackingNav;

  @NonNull
  public final ComposeView weatherInfoCard;

  /**
   * Stores each argument unchanged. Three FloatingActionButton parameters and two ComposeView
   * parameters share types, so the caller's argument order alone decides which field gets which
   * view.
   */
  public RouteMapBinding(@NonNull ConstraintLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout container, @NonNull FragmentContainerView map, @NonNull FloatingActionButton mapOptionsButton, @NonNull ScreenSectionBinding poiBottomSheet, @NonNull FloatingActionButton racePreview, @NonNull ComposeView raceTicker, @NonNull FloatingActionButton showPoiButton, @NonNull ImageView tracking, @NonNull BottomNavigationView trackingNav, @NonNull ComposeView weatherInfoCard) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.map = map;
    this.mapOptionsButton = mapOptionsButton;
    this.poiBottomSheet = poiBottomSheet;
    this.racePreview = racePreview;
    this.raceTicker = raceTicker;
    this.showPoiButton = showPoiButton;
    this.tracking = tracking;
    this.trackingNav = trackingNav;
    this.weatherInfoCard = weatherInfoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteMapBinding bind(@NonNull View rootView) {
    // There is no inflate here, so the caller must supply a root that already holds the map
    // layout's views.
    return RouteMapBindingReference.Companion.bind(rootView);
  }
}
