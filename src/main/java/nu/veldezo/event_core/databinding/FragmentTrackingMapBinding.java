/*
 * Holds typed references to the tracking map screen: the map fragment container, race ticker and
 * weather cards, map option buttons, the participant pager with its indicator, GPS tracking
 * controls with their ConstraintLayout groups, two action buttons, the bottom navigation and a
 * nested binding for the points-of-interest sheet. Both LayoutInflater overloads inflate the
 * layout and hand its root to bind, which delegates all lookups to a new TrackingMapBinder. This
 * class only stores what that binder passes to the constructor.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.ScreenSectionBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.tracking.TrackingMapBinder;

/** View binding for layout fragment_tracking_map.xml. */
public final class FragmentTrackingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, passed separately from rootView; the constructor does not check
   * whether the two are the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final EventActionButton favorites;

  @NonNull
  public final ComposeView raceTicker;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ComposeView weatherInfoCard;

  @NonNull
  public final FloatingActionButton mapOptionsButton;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final FloatingActionButton racePreview;

  @NonNull
  public final FloatingActionButton showPoiButton;

  @NonNull
  public final FloatingActionButton forceStopButton;

  @NonNull
  public final FrameLayout participantPagerContainer;

  @NonNull
  public final ViewPager2 participantPager;

  @NonNull
  public final IndefinitePagerIndicator participantIndicator;

  @NonNull
  public final ConstraintLayout gpsTrackingContent;

  @NonNull
  public final TextView statusLine;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageView tracking;

  @NonNull
  public final ProgressBar trackingLoader;

  @NonNull
  public final TextView start;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView resume;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final ImageView gpsEnabled;

  @NonNull
  public final ImageView gpsDisabled;

  /**
   * The five Group fields are ConstraintLayout Group helpers, which change the visibility of every
   * view they reference together rather than of one view each.
   */
  @NonNull
  public final Group pauseGroup;

  @NonNull
  public final Group resumeGroup;

  @NonNull
  public final Group stopGroup;

  @NonNull
  public final Group gpsEnabledGroup;

  @NonNull
  public final Group gpsDisabledGroup;

  @NonNull
  public final EventButton enableGpsButton;

  @NonNull
  public final EventButton findParticipantsButton;

  /**
   * A nested binding, not a View, for the points-of-interest section; it is stored as given and
   * not looked up here.
   */
  @NonNull
  public final ScreenSectionBinding poiBottomSheetBinding;

  @NonNull
  public final BottomNavigationView trackingNav;

  public FragmentTrackingMapBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EventActionButton close,
      @NonNull ConstraintLayout rootLayout,
      @NonNull EventButton enableGpsButton,
      @NonNull EventActionButton favorites,
      @NonNull EventButton findParticipantsButton,
      @NonNull FloatingActionButton forceStopButton,
      @NonNull ImageView gpsDisabled,
      @NonNull Group gpsDisabledGroup,
      @NonNull ImageView gpsEnabled,
      @NonNull Group gpsEnabledGroup,
      @NonNull ConstraintLayout gpsTrackingContent,
      @NonNull FragmentContainerView map,
      @NonNull FloatingActionButton mapOptionsButton,
      @NonNull FloatingActionButton myLocation,
      @NonNull IndefinitePagerIndicator participantIndicator,
      @NonNull ViewPager2 participantPager,
      @NonNull FrameLayout participantPagerContainer,
      @NonNull ImageView pause,
      @NonNull Group pauseGroup,
      @NonNull ScreenSectionBinding poiBottomSheetBinding,
      @NonNull FloatingActionButton racePreview,
      @NonNull ComposeView raceTicker,
      @NonNull ImageView resume,
      @NonNull Group resumeGroup,
      @NonNull FloatingActionButton showPoiButton,
      @NonNull TextView start,
      @NonNull TextView statusLine,
      @NonNull ImageView stop,
      @NonNull Group stopGroup,
      @NonNull TextView timer,
      @NonNull ImageView tracking,
      @NonNull ProgressBar trackingLoader,
      @NonNull BottomNavigationView trackingNav,
      @NonNull ComposeView weatherInfoCard) {
    this.rootView = rootView;
    this.close = close;
    this.rootLayout = rootLayout;
    this.enableGpsButton = enableGpsButton;
    this.favorites = favorites;
    this.findParticipantsButton = findParticipantsButton;
    this.forceStopButton = forceStopButton;
    this.gpsDisabled = gpsDisabled;
    this.gpsDisabledGroup = gpsDisabledGroup;
    this.gpsEnabled = gpsEnabled;
    this.gpsEnabledGroup = gpsEnabledGroup;
    this.gpsTrackingContent = gpsTrackingContent;
    this.map = map;
    this.mapOptionsButton = mapOptionsButton;
    this.myLocation = myLocation;
    this.participantIndicator = participantIndicator;
    this.participantPager = participantPager;
    this.participantPagerContainer = participantPagerContainer;
    this.pause = pause;
    this.pauseGroup = pauseGroup;
    this.poiBottomSheetBinding = poiBottomSheetBinding;
    this.racePreview = racePreview;
    this.raceTicker = raceTicker;
    this.resume = resume;
    this.resumeGroup = resumeGroup;
    this.showPoiButton = showPoiButton;
    this.start = start;
    this.statusLine = statusLine;
    this.stop = stop;
    this.stopGroup = stopGroup;
    this.timer = timer;
    this.tracking = tracking;
    this.trackingLoader = trackingLoader;
    this.trackingNav = trackingNav;
    this.weatherInfoCard = weatherInfoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so that root is the layout root bind expects. An attach
    // request is honoured next through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapBinding bind(@NonNull View rootView) {
    // A new TrackingMapBinder is built for each call, and its invoke result is returned as is;
    // this method adds no checks of its own.
    return new TrackingMapBinder().invoke(rootView);
  }
}
