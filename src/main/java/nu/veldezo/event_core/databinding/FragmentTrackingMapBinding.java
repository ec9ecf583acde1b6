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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.ScreenSectionBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_tracking_map.xml. */
public final class FragmentTrackingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.toolbarSpace;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.favorites;
      EventActionButton favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.raceTicker;
      ComposeView raceTicker = ViewBindings.findChildViewById(rootView, id);
      if (raceTicker == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.weatherInfoCard;
      ComposeView weatherInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoCard == null) {
        break missingId;
      }

      id = R.id.gpsDisabledPopup;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mapOptionsButton;
      FloatingActionButton mapOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsButton == null) {
        break missingId;
      }

      id = R.id.myLocation;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.racePreview;
      FloatingActionButton racePreview = ViewBindings.findChildViewById(rootView, id);
      if (racePreview == null) {
        break missingId;
      }

      id = R.id.showPoiButton;
      FloatingActionButton showPoiButton = ViewBindings.findChildViewById(rootView, id);
      if (showPoiButton == null) {
        break missingId;
      }

      id = R.id.forceStopButton;
      FloatingActionButton forceStopButton = ViewBindings.findChildViewById(rootView, id);
      if (forceStopButton == null) {
        break missingId;
      }

      id = R.id.pager_container;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.participant_pager_container;
      FrameLayout participantPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantPagerContainer == null) {
        break missingId;
      }

      id = R.id.participant_pager;
      ViewPager2 participantPager = ViewBindings.findChildViewById(rootView, id);
      if (participantPager == null) {
        break missingId;
      }

      id = R.id.participant_indicator;
      IndefinitePagerIndicator participantIndicator = ViewBindings.findChildViewById(rootView, id);
      if (participantIndicator == null) {
        break missingId;
      }

      id = R.id.gpsTrackingContent;
      ConstraintLayout gpsTrackingContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsTrackingContent == null) {
        break missingId;
      }

      id = R.id.statusLine;
      TextView statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tracking;
      ImageView tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      id = R.id.trackingLoader;
      ProgressBar trackingLoader = ViewBindings.findChildViewById(rootView, id);
      if (trackingLoader == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pauseText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.resume;
      ImageView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.resumeText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pauseResumeBarrier;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stopText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.gpsEnabled;
      ImageView gpsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (gpsEnabled == null) {
        break missingId;
      }

      id = R.id.gpsEnabledText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.gpsDisabled;
      ImageView gpsDisabled = ViewBindings.findChildViewById(rootView, id);
      if (gpsDisabled == null) {
        break missingId;
      }

      id = R.id.gpsDisabledText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.gpsToggleBarrier;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pauseGroup;
      Group pauseGroup = ViewBindings.findChildViewById(rootView, id);
      if (pauseGroup == null) {
        break missingId;
      }

      id = R.id.resumeGroup;
      Group resumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (resumeGroup == null) {
        break missingId;
      }

      id = R.id.stopGroup;
      Group stopGroup = ViewBindings.findChildViewById(rootView, id);
      if (stopGroup == null) {
        break missingId;
      }

      id = R.id.gpsEnabledGroup;
      Group gpsEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (gpsEnabledGroup == null) {
        break missingId;
      }

      id = R.id.gpsDisabledGroup;
      Group gpsDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (gpsDisabledGroup == null) {
        break missingId;
      }

      id = R.id.enableGpsButton;
      EventButton enableGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableGpsButton == null) {
        break missingId;
      }

      id = R.id.findParticipantsButton;
      EventButton findParticipantsButton = ViewBindings.findChildViewById(rootView, id);
      if (findParticipantsButton == null) {
        break missingId;
      }

      id = R.id.poiBottomSheet;
      LinearLayout poiBottomSheetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (poiBottomSheetBindingView == null) {
        break missingId;
      }
      ScreenSectionBinding poiBottomSheetBinding = ScreenSectionBinding.bindAddressRow(poiBottomSheetBindingView);

      id = R.id.address;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.distance;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.name;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tracking_nav;
      BottomNavigationView trackingNav = ViewBindings.findChildViewById(rootView, id);
      if (trackingNav == null) {
        break missingId;
      }

      return new FragmentTrackingMapBinding(
          (ConstraintLayout) rootView,
          close,
          (ConstraintLayout) rootView,
          enableGpsButton,
          favorites,
          findParticipantsButton,
          forceStopButton,
          gpsDisabled,
          gpsDisabledGroup,
          gpsEnabled,
          gpsEnabledGroup,
          gpsTrackingContent,
          map,
          mapOptionsButton,
          myLocation,
          participantIndicator,
          participantPager,
          participantPagerContainer,
          pause,
          pauseGroup,
          poiBottomSheetBinding,
          racePreview,
          raceTicker,
          resume,
          resumeGroup,
          showPoiButton,
          start,
          statusLine,
          stop,
          stopGroup,
          timer,
          tracking,
          trackingLoader,
          trackingNav,
          weatherInfoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
