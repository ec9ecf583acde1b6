package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout participant_detail_before.xml. */
public final class ParticipantDetailBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView daysUnit;

  @NonNull
  public final View dividerTimeLeft;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final View dividerDistancePace;

  @NonNull
  public final View dividerPaceFinish;

  @NonNull
  public final EventButton showOnMapButton;

  public ParticipantDetailBeforeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView daysLeft,
      @NonNull TextView daysUnit,
      @NonNull View dividerDistancePace,
      @NonNull View dividerPaceFinish,
      @NonNull View dividerTimeLeft,
      @NonNull EventButton showOnMapButton,
      @NonNull TextView timeLeft) {
    this.rootView = rootView;
    this.daysLeft = daysLeft;
    this.daysUnit = daysUnit;
    this.dividerDistancePace = dividerDistancePace;
    this.dividerPaceFinish = dividerPaceFinish;
    this.dividerTimeLeft = dividerTimeLeft;
    this.showOnMapButton = showOnMapButton;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_detail_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notStartedText;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.daysUnit;
      TextView daysUnit = ViewBindings.findChildViewById(rootView, id);
      if (daysUnit == null) {
        break missingId;
      }

      id = R.id.dividerTimeLeft;
      View dividerTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerTimeLeft == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.dividerDistancePace;
      View dividerDistancePace = ViewBindings.findChildViewById(rootView, id);
      if (dividerDistancePace == null) {
        break missingId;
      }

      id = R.id.distanceAmount;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.distanceDescription;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pace;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.paceDescription;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dividerPaceFinish;
      View dividerPaceFinish = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaceFinish == null) {
        break missingId;
      }

      id = R.id.finish;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.finishDescription;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.personalUrlPager;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      EventButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      return new ParticipantDetailBeforeBinding(
          (ConstraintLayout) rootView,
          daysLeft,
          daysUnit,
          dividerDistancePace,
          dividerPaceFinish,
          dividerTimeLeft,
          showOnMapButton,
          timeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
