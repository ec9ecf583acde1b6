/*
 * Typed view holder for the participant_detail_during layout: disclaimer, ranking and show-on-map
 * controls, the splits, stats, stages and near lists, a time counter and an unlock message.
 * inflate builds the tree and hands the root to bind. bind returns what the shared
 * ParticipantDetailBindingFactory instance builds. The full constructor takes all eleven views,
 * while the shorter one takes nine and finds stages and near under the root by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.participantdetail2.ParticipantDetailBindingFactory;

/** View binding for layout participant_detail_during.xml. */
public final class ParticipantDetailDuringBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the view the shorter constructor searches for stages and near.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final RecyclerView mellarelStatsRecycler;

  @NonNull
  public final RelativeLayout rankingButton;

  @NonNull
  public final EventButton showOnMapButton;

  @NonNull
  public final RecyclerView splits;

  @NonNull
  public final TextView splitsStartTime;

  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final TextView unlockMessage;

  /**
   * Together with near, the only fields the shorter constructor fills by lookup instead of from
   * its arguments.
   */
  @NonNull
  public final RecyclerView stages;

  @NonNull
  public final RecyclerView near;

  /**
   * Stores each argument unchanged. Four parameters are RecyclerViews, so their order must match
   * the caller's; otherwise lists get swapped with no error.
   */
  public ParticipantDetailDuringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimer, @NonNull RecyclerView mellarelStatsRecycler, @NonNull RelativeLayout rankingButton, @NonNull EventButton showOnMapButton, @NonNull RecyclerView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter, @NonNull TextView unlockMessage, @NonNull RecyclerView stages, @NonNull RecyclerView near) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.mellarelStatsRecycler = mellarelStatsRecycler;
    this.rankingButton = rankingButton;
    this.showOnMapButton = showOnMapButton;
    this.splits = splits;
    this.splitsStartTime = splitsStartTime;
    this.statsRecycler = statsRecycler;
    this.timeCounter = timeCounter;
    this.unlockMessage = unlockMessage;
    this.stages = stages;
    this.near = near;
  }

  /** Takes the views in the order disclaimer, mellarelStatsRecycler, rankingButton, showOnMapButton, splits, splitsStartTime, statsRecycler, timeCounter, unlockMessage; the others are found under the root. */
  public ParticipantDetailDuringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimer, @NonNull RecyclerView mellarelStatsRecycler, @NonNull RelativeLayout rankingButton, @NonNull EventButton showOnMapButton, @NonNull RecyclerView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter, @NonNull TextView unlockMessage) {
    // The lookups are written inline because the this(...) call must come first. stages is looked
    // up before near, and both casts assume the views found are RecyclerViews.
    this(rootView, disclaimer, mellarelStatsRecycler, rankingButton, showOnMapButton, splits, splitsStartTime, statsRecycler, timeCounter, unlockMessage, (RecyclerView) rootView.findViewById(R.id.stages), (RecyclerView) rootView.findViewById(R.id.near));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's root. Attaching is done by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.participant_detail_during, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailDuringBinding bind(@NonNull View rootView) {
    // Returns the shared factory's result directly, with no cast, unlike
    // ParticipantDetailAfterBinding.bind.
    return ParticipantDetailBindingFactory.INSTANCE.invoke(rootView);
  }
}
