package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_timetable.xml. */
public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout rootMap;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final FloatingActionButton mapLayerButton;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ComposeView timetable;

  @NonNull
  public final MaterialButton accessFeatureLayout;

  @NonNull
  public final MaterialButton startTrackingButton;

  @NonNull
  public final RecyclerView timetableRecyclerView;

  @NonNull
  public final ComposeView requestedDetailList;

  public FragmentTimetableBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout rootMap,
      @NonNull FragmentContainerView mapContainer,
      @NonNull FloatingActionButton mapLayerButton,
      @NonNull TextView raceName,
      @NonNull TextView date,
      @NonNull ComposeView timetable,
      @NonNull MaterialButton accessFeatureLayout,
      @NonNull MaterialButton startTrackingButton,
      @NonNull RecyclerView timetableRecyclerView,
      @NonNull ComposeView requestedDetailList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rootMap = rootMap;
    this.mapContainer = mapContainer;
    this.mapLayerButton = mapLayerButton;
    this.raceName = raceName;
    this.date = date;
    this.timetable = timetable;
    this.accessFeatureLayout = accessFeatureLayout;
    this.startTrackingButton = startTrackingButton;
    this.timetableRecyclerView = timetableRecyclerView;
    this.requestedDetailList = requestedDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_map;
      FrameLayout rootMap = ViewBindings.findChildViewById(rootView, id);
      if (rootMap == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_layer_button;
      FloatingActionButton mapLayerButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerButton == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.timetable;
      ComposeView timetable = ViewBindings.findChildViewById(rootView, id);
      if (timetable == null) {
        break missingId;
      }

      id = R.id.access_feature_layout;
      MaterialButton accessFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessFeatureLayout == null) {
        break missingId;
      }

      id = R.id.start_tracking_button;
      MaterialButton startTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrackingButton == null) {
        break missingId;
      }

      id = R.id.timetable_recycler_view;
      RecyclerView timetableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timetableRecyclerView == null) {
        break missingId;
      }

      id = R.id.requested_detail_list;
      ComposeView requestedDetailList = ViewBindings.findChildViewById(rootView, id);
      if (requestedDetailList == null) {
        break missingId;
      }

      return new FragmentTimetableBinding(
          (LinearLayout) rootView,
          (LinearLayout) rootView,
          rootMap,
          mapContainer,
          mapLayerButton,
          raceName,
          date,
          timetable,
          accessFeatureLayout,
          startTrackingButton,
          timetableRecyclerView,
          requestedDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
