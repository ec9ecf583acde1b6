/*
 * Holds typed references to the three views of the race replay layout: a LinearLayout sheet, a
 * participant RecyclerView and a full-screen button, under a FrameLayout root. inflate builds the
 * view tree and hands it to bind, which looks each view up under the root and throws if any is
 * absent, so a binding returned by either has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_race_replay.xml. */
public final class FragmentRaceReplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final RecyclerView replayParticipantList;

  @NonNull
  public final MaterialButton openFullScreenButton;

  /**
   * Only stores the given views and checks nothing, so a caller other than bind must pass views
   * taken from one inflated tree.
   */
  public FragmentRaceReplayBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout sheet, @NonNull RecyclerView replayParticipantList, @NonNull MaterialButton openFullScreenButton) {
    this.rootView = rootView;
    this.sheet = sheet;
    this.replayParticipantList = replayParticipantList;
    this.openFullScreenButton = openFullScreenButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters; attaching
    // is done by hand below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_race_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceReplayBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // not found; e.g. with sheet present and replayParticipantList absent, the message names
    // replayParticipantList and openFullScreenButton is never searched.
    int id;
    missingId: {
      id = R.id.sheet;
      LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.replayParticipantList;
      RecyclerView replayParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (replayParticipantList == null) {
        break missingId;
      }

      id = R.id.openFullScreenButton;
      MaterialButton openFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (openFullScreenButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentRaceReplayBinding((FrameLayout) rootView, sheet, replayParticipantList, openFullScreenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
