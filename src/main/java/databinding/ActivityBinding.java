/*
 * Holds typed references to the views of the main activity layout, looked up once so callers need
 * no findViewById. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and either constructs the binding or throws, naming the
 * first ID it could not find. The tracking button field is filled with the same view as the
 * location button, so both names reach one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout activity_main.xml. */
public final class ActivityBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout loadingView;

  /** The first commit's helpers (app/main) name these: the bar's ranking and tracking items, its tracking button (the location button) and the top container. */
  @NonNull
  public final View menuItemRanking;

  @NonNull
  public final View menuItemTracking;

  @NonNull
  public final FloatingActionButton trackingButton;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Takes every view already found and does no lookup or null check itself, so callers outside
   * bind must supply the views.
   */
  public ActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull View bottomBackground,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull View divider,
      @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout loadingView,
      @NonNull View menuItemRanking,
      @NonNull View menuItemTracking,
      @NonNull FloatingActionButton trackingButton,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.bottomBackground = bottomBackground;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.locationButton = locationButton;
    this.loadingView = loadingView;
    this.menuItemRanking = menuItemRanking;
    this.menuItemTracking = menuItemTracking;
    this.trackingButton = trackingButton;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root take its layout
    // parameters from parent. Attaching is then done by hand so the binding can be built from
    // root. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view. id then still holds that view's ID,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menu_item_ranking;
      View menuItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRanking == null) {
        break missingId;
      }

      id = R.id.menu_item_tracking;
      View menuItemTracking = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTracking == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivityBinding(
          (ConstraintLayout) rootView,
          navHostFragment,
          bottomBackground,
          bottomNavigation,
          divider,
          locationButton,
          loadingView,
          menuItemRanking,
          menuItemTracking,
          locationButton,
          topContainer);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
