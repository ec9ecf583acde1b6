package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.timetable.TimetableBindingFunction;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding for layout fragment_timetable.xml. The constructor takes the views in the order
 * app.timetable.TimetableBindingFunction passes them; TimetableFragment and its observers name
 * some of the same views by their own names (the second group of fields).
 */
public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final FrameLayout mapLoadingOverlay;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final ComposeView raceInfo;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final ComposeView raceTicker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final TextView showOnMapButton;

  @NonNull
  public final LinearLayout toolbar;

  /** content: the layout whose size changes are animated. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** mapCard: the card that holds the map. */
  @NonNull
  public final CardView rootMap;

  /** map: hosts the SupportMapFragment. */
  @NonNull
  public final FragmentContainerView mapContainer;

  /** back: the toolbar's image button. */
  @NonNull
  public final EventActionButton mapLayerButton;

  /** raceDate. */
  @NonNull
  public final TextView date;

  /** raceInfo: the race's summary (RaceContent). */
  @NonNull
  public final ComposeView timetable;

  /** showOnMapButton: shown when live tracking is on. */
  @NonNull
  public final TextView accessFeatureLayout;

  /** shareButton: the only button with an icon. */
  @NonNull
  public final EventButton startTrackingButton;

  /** recycler: the timetable rows. */
  @NonNull
  public final RecyclerView timetableRecyclerView;

  /** raceTicker: the ticker of a tapped marker. */
  @NonNull
  public final ComposeView requestedDetailList;

  public FragmentTimetableBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull EventActionButton back,
      @NonNull ConstraintLayout content,
      @NonNull FragmentContainerView map,
      @NonNull CardView mapCard,
      @NonNull FrameLayout mapLoadingOverlay,
      @NonNull TextView raceDate,
      @NonNull ComposeView raceInfo,
      @NonNull TextView raceName,
      @NonNull ComposeView raceTicker,
      @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView,
      @NonNull EventButton shareButton,
      @NonNull TextView showOnMapButton,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.map = map;
    this.mapCard = mapCard;
    this.mapLoadingOverlay = mapLoadingOverlay;
    this.raceDate = raceDate;
    this.raceInfo = raceInfo;
    this.raceName = raceName;
    this.raceTicker = raceTicker;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.showOnMapButton = showOnMapButton;
    this.toolbar = toolbar;
    this.rootLayout = content;
    this.rootMap = mapCard;
    this.mapContainer = map;
    this.mapLayerButton = back;
    this.date = raceDate;
    this.timetable = raceInfo;
    this.accessFeatureLayout = showOnMapButton;
    this.startTrackingButton = shareButton;
    this.timetableRecyclerView = recycler;
    this.requestedDetailList = raceTicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** appBarLayout, mapLoader, toolbarContent and toolbarLayout must exist but are not kept. */
  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    return TimetableBindingFunction.INSTANCE.invoke(rootView);
  }
}
