/*
 * Typed view holder for the participant_detail_after layout: compare, ranking and share controls,
 * split, stats and music lists, and a time counter. inflate builds the tree and passes it to bind.
 * bind calls the shared ParticipantDetailBindingFunction instance and casts its result to this
 * type. Two constructors exist: the full one takes every list including music, and the shorter one
 * finds music under the root by id. Both end up finding name and overlayButton by id, so those two
 * never come from the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.participantdetail.ParticipantDetailBindingFunction;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.FilledToggle;

/** View binding for layout participant_detail_after.xml. */
public final class ParticipantDetailAfterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the view the constructors search for name, overlayButton and
   * music.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventButton compareButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final RecyclerView mellarelStatsRecycler;

  @NonNull
  public final RelativeLayout rankingButton;

  @NonNull
  public final FilledToggle shareResultButton;

  @NonNull
  public final RecyclerView splits;

  @NonNull
  public final TextView splitsStartTime;

  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final RecyclerView music;

  // Under the names ProfileUpdateObserver reads.
  @NonNull
  public final TextView name;

  /**
   * Not a constructor parameter; it is found under the root by R.id.overlayButton in the full
   * constructor.
   */
  @NonNull
  public final MaterialButton overlayButton;

  /**
   * Stores the eleven given views, then finds name and overlayButton beneath rootView. These
   * lookups depend only on rootView, not on the other arguments.
   */
  public ParticipantDetailAfterBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton compareButton, @NonNull TextView disclaimer, @NonNull RecyclerView mellarelStatsRecycler, @NonNull RelativeLayout rankingButton, @NonNull FilledToggle shareResultButton, @NonNull RecyclerView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter, @NonNull RecyclerView music) {
    this.rootView = rootView;
    this.compareButton = compareButton;
    this.disclaimer = disclaimer;
    this.mellarelStatsRecycler = mellarelStatsRecycler;
    this.rankingButton = rankingButton;
    this.shareResultButton = shareResultButton;
    this.splits = splits;
    this.splitsStartTime = splitsStartTime;
    this.statsRecycler = statsRecycler;
    this.timeCounter = timeCounter;
    this.music = music;
    // findViewById searches the root and its descendants and returns the first view with this id;
    // the cast assumes that view is a TextView.
    this.name = (TextView) rootView.findViewById(R.id.name);
    this.overlayButton = (MaterialButton) rootView.findViewById(R.id.overlayButton);
  }

  /** Takes the views in the order compareButton, disclaimer, mellarelStatsRecycler, rankingButton, shareResultButton, splits, splitsStartTime, statsRecycler, timeCounter; the others are found under the root. */
  public ParticipantDetailAfterBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton compareButton, @NonNull TextView disclaimer, @NonNull RecyclerView mellarelStatsRecycler, @NonNull RelativeLayout rankingButton, @NonNull FilledToggle shareResultButton, @NonNull RecyclerView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter) {
    // The music lookup sits inside the this(...) call because that call must be the constructor's
    // first statement and cannot use a local. When the layout holds an R.id.music list, both
    // constructors leave the fields in the same state.
    this(rootView, compareButton, disclaimer, mellarelStatsRecycler, rankingButton, shareResultButton, splits, splitsStartTime, statsRecycler, timeCounter, (RecyclerView) rootView.findViewById(R.id.music));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. Attaching happens below
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.participant_detail_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailAfterBinding bind(@NonNull View rootView) {
    // The shared function's result is cast to this class; if it returns another type, the cast
    // throws ClassCastException.
    return (ParticipantDetailAfterBinding) ParticipantDetailBindingFunction.INSTANCE.invoke(rootView);
  }
}
