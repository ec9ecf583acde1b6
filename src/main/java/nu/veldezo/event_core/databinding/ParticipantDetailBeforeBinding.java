/*
 * Inflates the participant_detail_before layout and exposes its days, unit and time-left texts,
 * three divider views and the show-on-map button. bind does no lookups itself. It hands the root
 * to a factory function taken from ParticipantDetailBeforeBinder, so both the result and any
 * failure come from that factory.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.participant.detail.ParticipantDetailBeforeBinder;
import kotlin.jvm.functions.Function1;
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

  /**
   * Parameter order differs from field order: the dividers come before dividerTimeLeft, and
   * timeLeft is last. Callers must pass the views in this signature's order.
   */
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
    // The false keeps the inflater from attaching the view; addView below does it on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.participant_detail_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParticipantDetailBeforeBinding bind(@NonNull View rootView) {
    // The cast to Function1 is checked at runtime but its type arguments are not, hence the
    // suppressed warning. What invoke returns is cast to this class only as it is returned.
    return ((Function1<View, ParticipantDetailBeforeBinding>) ParticipantDetailBeforeBinder.INSTANCE.getBINDING_FACTORY()).invoke(rootView);
  }
}
